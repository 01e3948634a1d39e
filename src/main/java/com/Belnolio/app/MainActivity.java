/*
 * Runs the main editor screen: an EditText whose changes are debounced into live text statistics,
 * recorded for undo and redo, saved as HTML drafts in the database on pause and restored on
 * create. Toolbar buttons and menu items open dialogs, most of them sections of one shared layout,
 * for scanning, splitting into threads, replacing, counting a phrase, saving a note or erasing.
 * Images from the camera or gallery pass through a cropper, then go to cloud text recognition when
 * a network is active or to on-device recognition otherwise, and the text lands in the editor. The
 * text can also be written to a user-chosen PDF on a background thread, split into fixed-length
 * threads shown in a bottom sheet, and bolded through a selection menu or a button.
 */
package com.Belnolio.app;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.emoji2.viewsintegration.EmojiEditTextHelper;

import com.Belnolio.app.databinding.ActivityMainBinding;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.TextRecognizer;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.ml.vision.FirebaseVision;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.firebase.ml.vision.text.FirebaseVisionText;
import com.google.firebase.ml.vision.text.FirebaseVisionTextRecognizer;
import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import es.dmoral.toasty.Toasty;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Receives EasyPermissions callbacks, both left empty, and text-to-speech readiness through
 * onInit.
 */
public class MainActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, TextToSpeech.OnInitListener{
    EditText editText;
    /**
     * Statistic views filled by counter and resetCounters; the words view also supplies the word
     * count stored with a saved note.
     */
    TextView chara,words,sen,length,niceSentence,numbers,symbols,points, addPhoto;
    /**
     * Thread-splitting state: step and firstLength hold the thread length from separateInput,
     * start is the offset of the next piece and counter its 1-based number. All of these persist
     * between runs, so callers reset start and counter before a fresh split.
     */
    int counter = 0,step,start,screenHeight,firstLength;
    /**
     * left picks the column for the next thread; isSep turns true once threads exist and switches
     * the threads button to reopen the sheet; staticIsHere and hasImg decide whether the image
     * section comes back when the keyboard closes.
     */
    boolean left = true,isSep,hasImg = false,staticIsHere;
    LinearLayout target1, target2;
    /**
     * Latest cropped image, read by both recognizers.
     */
    Bitmap bitmap = null;
    UndoRedoHelper undoRedoHelper;
    SharedPreferences sp;
    /**
     * Read from the numbers preference in onStart; true selects English-locale digits in
     * numberFormat.
     */
    boolean isArabicNum = true;
    ClipboardManager clipboardManager;
    TextToSpeech mTTS;
    ActivityMainBinding binding;
    Toolbar toolbar;
    /**
     * Request code matched in onActivityResult for gallery results and also passed with the camera
     * permission request.
     */
    private static final int IMAGE_PICK_GALLERY_CODE = 101;
    /**
     * Offline recognition result waiting for onResume to place it in the editor.
     */
    String recognizedText = null;
    /**
     * Marks text that arrived through the content extra in getDraft.
     */
    boolean isDatabaseNote = false;
    private MyDatabaseHelper db;
    DecimalFormat ds;
    /**
     * Built without a looper argument, so it posts to the thread that creates the activity, the
     * main thread, where views may be touched.
     */
    private final Handler handler = new Handler();
    /**
     * Kept as one instance so removeCallbacks in the text watcher cancels exactly the pending
     * statistics run.
     */
    private final Runnable runnable = this::counter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge is enabled before super.onCreate so the window is configured before any
        // content is attached.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        db = new MyDatabaseHelper(this);
        // The Setting preferences hold the quote, buttons, numbers and clear values read across
        // this screen.
        sp = getSharedPreferences("Setting", MODE_PRIVATE);
        ds = new DecimalFormat("#,###");
        // The activity is its own init listener; onInit sets the language once the engine reports
        // success.
        mTTS = new TextToSpeech(this,this);
        Locale locale = Locale.getDefault();
        String currentLang = locale.getLanguage();
        // The Arabic-only section starts visible for an Arabic default locale; the keyboard
        // listener later hides and restores it.
        if (currentLang.equals("ar")){
            binding.forArab.setVisibility(View.VISIBLE);
        }

        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        editText = binding.editText2;
        // Emoji processing is switched off for the editor; if building the helper throws, the
        // message is printed and the editor works without it.
        try {
            EmojiEditTextHelper emojiEnabledHelper = new EmojiEditTextHelper(editText);
            emojiEnabledHelper.setEnabled(false);
        }catch (Exception exception){
            System.err.println(exception.getMessage());
        }

        chara = binding.chara2;
        words = binding.words2;
        sen = binding.sentences;
        length = binding.withSpace;
        numbers = binding.num;
        symbols = binding.symbols;
        points = binding.points;
        addPhoto = binding.addPhoto;
        niceSentence = binding.niceSentence;

        // Shows the stored quote, or the click-to-add prompt when none has been saved.
        niceSentence.setText(sp.getString("niceSentence",getResources().getString(R.string.clickToadd)));

        // Created after editText is bound, since the helper is given the editor it will change.
        undoRedoHelper = new UndoRedoHelper(editText);

        // Tapping the quote opens a dialog with a fresh EditText; Save shows and stores whatever
        // was typed, an empty string included, and Cancel changes nothing.
        niceSentence.setOnClickListener(v -> {
            EditText input = new EditText(this);
            input.setFocusable(true);
            input.setHint(getResources().getString(R.string.quote));

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getResources().getString(R.string.niceWords))
                    .setView(input)
                    .setPositiveButton(getString(R.string.save), (dialog, which) -> {
                        String value = input.getText().toString();
                        niceSentence.setText(value);
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putString("niceSentence",value);
                        editor.apply();
                    })
                    .setNegativeButton(getString(R.string.cancel), null)
                    .show();

        });

        editText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start,int count, int after) {}

            public void afterTextChanged(Editable s) {}

            // Each change is recorded for undo, then the pending statistics run is replaced by one
            // 400 ms later, so a burst of typing recomputes counts once, after the last keystroke.
            public void onTextChanged(CharSequence s, int start,int before, int count) {
                undoRedoHelper.onTextChanged(s.toString());
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, 400);

            }

        });

        // The editor's minimum height is the screen height in pixels less 900; on a 2400 px screen
        // that is 1500 px.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenHeight = displayMetrics.heightPixels;
        editText.setMinimumHeight(screenHeight-900);

        // Before any split the button asks for a thread length; once threads exist it reopens the
        // sheet, which regenerates them from the current text with the stored length.
        binding.showThreads.setOnClickListener(v -> {
            if (!isSep){
                separateInput();
            }else {
                sheetDialog(true);
            }

        });

        binding.icScan.setOnClickListener(v -> showImportDialog());

        // The current text is passed only so past can check the combined length limit.
        binding.icPast.setOnClickListener(v -> past(editText.getText().toString()));

        // The guarded actions here rely on hasText, which shows the empty-text error itself and
        // returns false, so each listener only has to skip its action.
        binding.icCopy.setOnClickListener(v -> {
            if (hasText()){
                copy(editText.getText().toString());
            }
        });

        binding.icClear.setOnClickListener(v -> {
            if (hasText()){
                erase_confirmation();
            }
        });

        binding.icReplace.setOnClickListener(v -> {
            if (hasText()){
                replace();
            }
        });

        binding.icCount.setOnClickListener(v -> {
            if (hasText()){
                countSpecific();
            }
        });

        // Resets the split state so the new split starts at offset 0 with thread number 1.
        binding.icThread.setOnClickListener(v -> {
            if (hasText()){
                isSep = false;
                start=0;
                counter=0;
                separateInput();
            }
        });

        binding.icSave.setOnClickListener(v -> {
            if (hasText()){
                title();
            }
        });

        binding.icRead.setOnClickListener(v -> {
            if (hasText()){
                startActivity(new Intent(this, ReadMode.class));
            }
        });

        // Toggles bold on the selection the same way applyBoldToSelection does, but warns when
        // nothing is selected and restores the selection afterwards.
        binding.icBold.setOnClickListener(v -> {
            int start = editText.getSelectionStart();
            int end = editText.getSelectionEnd();

            if (start == -1 || end == -1 || start == end) {
                infoToast(getString(R.string.please_select_text));
                return;
            }

            Editable editable = editText.getText();

            StyleSpan[] spans = editable.getSpans(start, end, StyleSpan.class);
            boolean isBold = false;
            StyleSpan boldSpan = null;

            for (StyleSpan span : spans) {
                if (span.getStyle() == Typeface.BOLD &&
                        editable.getSpanStart(span) <= start &&
                        editable.getSpanEnd(span) >= end) {
                    isBold = true;
                    boldSpan = span;
                    break;
                }
            }

            if (isBold) {
                editable.removeSpan(boldSpan);
            } else {
                editable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            editText.setSelection(start, end);
        });

        binding.icExport.setOnClickListener(v -> {
            if (hasText()){
                pdf();
            }
        });

        // Tapping the background hides the keyboard.
        binding.main.setOnClickListener(v -> closeKeyboard());

        // Set up last, once every view field and the text watcher exist, so a restored draft also
        // triggers the first statistics run.
        initKeyBoardListener();

        getDraft();

        setupCustomSelectionMenu();
    }

    /**
     * Adds a Bold entry to the editor's text-selection action mode next to the system items.
     */
    private void setupCustomSelectionMenu() {
        editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                menu.add(Menu.NONE, 101, Menu.NONE, getString(R.string.bold)).setIcon(R.drawable.ic_bold);
                return true;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                // Returning false tells the framework the menu needs no update when the mode is
                // prepared again.
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                if (item.getItemId() == 101) { // "Bold" option
                    applyBoldToSelection();
                    mode.finish(); // Exit action mode
                    return true;
                }
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });
    }

    /**
     * If one bold span covers the whole selection, that entire span is removed, including any part
     * outside the selection; otherwise a new span is added over exactly the selection. With bold
     * over 0..10 and selection 2..5, all of 0..10 loses bold; with selection 8..12 no span covers
     * it, so 8..12 gets a new bold span.
     */
    private void applyBoldToSelection() {
        int start = editText.getSelectionStart();
        int end = editText.getSelectionEnd();

        // A collapsed or missing selection has nothing to style, so this returns silently.
        if (start == -1 || end == -1 || start == end) {
            return;
        }

        Editable editable = editText.getText();

        StyleSpan[] spans = editable.getSpans(start, end, StyleSpan.class);
        boolean isBold = false;
        StyleSpan boldSpan = null;

        for (StyleSpan span : spans) {
            if (span.getStyle() == Typeface.BOLD &&
                    editable.getSpanStart(span) <= start &&
                    editable.getSpanEnd(span) >= end) {
                isBold = true;
                boldSpan = span;
                break;
            }
        }

        if (isBold) {
            editable.removeSpan(boldSpan);
        } else {
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge of the selection from
            // inheriting the bold.
            editable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Timestamp stored with notes, using a 24-hour clock in the default locale.
     */
    private String getCurrentTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return sdf.format(new Date());
    }

    /**
     * Picks the starting text: a content extra wins; otherwise, unless the clear preference is
     * set, the HTML draft from the database, and failing that a plain-text copy in
     * SharedPreferences.
     */
    public void getDraft(){
        String data = getIntent().getStringExtra("content");
        if (data != null) {
            isDatabaseNote = true;
            editText.setText(data);
            editText.setSelection(editText.getText().length());
            // Removing the extra means a later call on this same intent falls through to the draft
            // branch.
            getIntent().removeExtra("content");
        }else {
            if (!sp.getBoolean("clear",false)){
                String draft = db.getDraft();
                if (draft != null && !draft.isEmpty()){
                    // The draft was written with Html.toHtml in onPause, so parsing it back
                    // restores the bold spans.
                    editText.setText(Html.fromHtml(draft, Html.FROM_HTML_MODE_LEGACY));
                }else {
                    loadText();
                }
            }
        }
    }

    /**
     * Applies the buttons preference each time the screen starts: 0 shows the image section only
     * when hasImg is set, while 1 and 2 both show it and mark it permanent so it returns after the
     * keyboard closes. Any other value leaves visibility as it was.
     */
    @Override
    protected void onStart() {
        super.onStart();
        int btns = sp.getInt("buttons",0);
        if (btns == 0){
            binding.imgSection.setVisibility(hasImg ? View.VISIBLE : View.GONE);
            staticIsHere = false;
        }
        else if (btns == 1){
            binding.imgSection.setVisibility(View.VISIBLE);
            staticIsHere = true;
        }else if (btns == 2){
            binding.imgSection.setVisibility(View.VISIBLE);
            staticIsHere = true;
        }

        // Reloaded here so a change made on another screen takes effect on return; the next
        // statistics run uses it.
        isArabicNum = sp.getBoolean("numbers",true);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // recognizedText is filled only by runLocalTextRecognition. Crop results are delivered
        // before onResume, so the offline OCR text lands in the editor here, once.
        if (recognizedText != null) {
            editText.setText(recognizedText);
            recognizedText = null;
        }
    }

    /**
     * Treats the device as connected whenever any active network is reported.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null;
    }

    /**
     * Stops and shuts down the speech engine to release it, then closes the database helper,
     * before the base teardown.
     */
    @Override
    public void onDestroy() {
        if (mTTS != null) {
            mTTS.stop();
            mTTS.shutdown();
        }
        if (db != null) {
            db.close();
        }
        super.onDestroy();
    }

    /**
     * Saves the editor as HTML on every pause unless the clear preference is on, so bold
     * formatting carries into the next getDraft.
     */
    @Override
    protected void onPause() {
        if (mTTS != null) {
            mTTS.stop();
        }
        if (!sp.getBoolean("clear",false)) {
            if (db != null) {
                String html = Html.toHtml(editText.getText(), Html.FROM_HTML_MODE_LEGACY);
                db.saveDraft(html);
            }
        }
        super.onPause();
    }

    /**
     * Infers the soft keyboard from changes in the visible window height: a drop of more than 150
     * px means it opened, a rise of more than 150 px means it closed, and smaller changes are
     * ignored.
     */
    private void initKeyBoardListener(){
        final View activityRootView = getWindow().getDecorView();

        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private final Rect windowVisibleDisplayFrame = new Rect();
            private int lastVisibleDecorViewHeight;
            @Override
            public void onGlobalLayout() {
                int MIN_KEYBOARD_HEIGHT_PX = 150;

                activityRootView.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame);
                final int visibleDecorViewHeight = windowVisibleDisplayFrame.height();

                // The first layout only records a baseline. Example: 2000 px then 1200 px is a
                // drop of 800, over the threshold, so the bars hide; 1200 then 2000 brings them
                // back.
                if (lastVisibleDecorViewHeight != 0) {
                    if (lastVisibleDecorViewHeight > visibleDecorViewHeight + MIN_KEYBOARD_HEIGHT_PX) {
                        // Key board is showing now
                        binding.showThreads.setVisibility(View.GONE);
                        binding.imgSection.setVisibility(View.GONE);
                        binding.forArab.setVisibility(View.GONE);
                        binding.more.setVisibility(View.GONE);
                        binding.bottomNavigation.setVisibility(View.GONE);
                    } else if(lastVisibleDecorViewHeight + MIN_KEYBOARD_HEIGHT_PX < visibleDecorViewHeight) {
                        // Key board has been closed
                        binding.functionsBar.setVisibility(View.VISIBLE);
                        binding.more.setVisibility(View.VISIBLE);
                        binding.bottomNavigation.setVisibility(View.VISIBLE);
                        // Restored sections follow the same conditions that first showed them: the
                        // Arabic section by locale, the threads button once threads exist, the
                        // image section by preference or image.
                        if (Locale.getDefault().getLanguage().equals("ar")){
                            binding.forArab.setVisibility(View.VISIBLE);
                        }
                        if (isSep) binding.showThreads.setVisibility(View.VISIBLE);
                        if (staticIsHere || hasImg) binding.imgSection.setVisibility(View.VISIBLE);
                    }
                }
                // Updated after every layout, so each comparison is against the previous frame,
                // not a fixed starting height.
                lastVisibleDecorViewHeight = visibleDecorViewHeight;
            }
        });
    }

    /**
     * With isArabicNum true, the English locale gives Western digits with comma grouping, so 12345
     * becomes 12,345; when false, the ar locale with the arab numbering extension renders the same
     * value in Arabic-Indic digits with Arabic grouping.
     */
    public String numberFormat(int text){
        String formatedNumber;
        if (isArabicNum) {
            formatedNumber = NumberFormat.getInstance(Locale.ENGLISH).format(text);
        }else {
            formatedNumber = NumberFormat.getInstance(Locale.forLanguageTag("ar-u-nu-arab")).format(text);
        }
        return formatedNumber;
    }

    /**
     * Runs 400 ms after the last edit; empty text resets every statistic to a formatted zero
     * without analysing, otherwise one TextAnalysis result fills all seven views.
     */
    private void counter() {
        Editable text = editText.getText();
        if (text == null || text.length() == 0) {
            resetCounters();
            return;
        }

        TextAnalysis.Result result = TextAnalysis.calculate(text.toString());
        words.setText(numberFormat(result.wordCount));
        chara.setText(numberFormat(result.lettersCount));
        numbers.setText(numberFormat(result.numberCount));
        symbols.setText(numberFormat(result.symbolsCount));
        points.setText(numberFormat(result.pointsCount));
        length.setText(numberFormat(result.length));
        sen.setText(numberFormat(result.countSen));
    }

    private void resetCounters() {
        String zero = numberFormat(0);
        words.setText(zero); chara.setText(zero); numbers.setText(zero);
        symbols.setText(zero); points.setText(zero); length.setText(zero);
        sen.setText(zero);
    }

    /**
     * Long-duration info, success and error toasts used for most messages on this screen.
     */
    public void
    infoToast(String message){
        Toasty.info(this,message,Toast.LENGTH_LONG).show();
    }
    public void
    successToast(String message){
        Toasty.success(this,message,Toast.LENGTH_LONG).show();
    }
    public void
    errorToast(String message){
        Toasty.error(this,message,Toast.LENGTH_LONG).show();
    }

    /**
     * In an Arabic locale the undo and redo arrows are swapped to match the right-to-left reading
     * direction.
     */
    @Override
    public boolean
    onCreateOptionsMenu(Menu menu){
        getMenuInflater().inflate(R.menu.menu_main,menu);
        Locale locale = Locale.getDefault();
        String currentLang = locale.getLanguage();

        if (currentLang.equals("ar")) {
            menu.findItem(R.id.undo).setIcon(R.drawable.ic_right_arrow);
            menu.findItem(R.id.redo).setIcon(R.drawable.ic_left_arrow);
        }
        return true;
    }

    /**
     * Each id is checked in turn with no early return, and only one can match per tap.
     * Text-dependent items go through hasText; exportToPdf relies on pdf's own empty check, and
     * every item still falls through to the base handler.
     */
    @Override
    public boolean
    onOptionsItemSelected(MenuItem item){
        int id = item.getItemId();

        if (id == R.id.undo) {
            undoRedoHelper.undo();
        }
        if (id == R.id.redo) {
            undoRedoHelper.redo();
        }
        if (id == R.id.readMode && hasText()) {
            startActivity(new Intent(this, ReadMode.class));
        }
        if (id == R.id.saveInNotes && hasText()) {
            title();
        }
        if (id == R.id.scan) {
            showImportDialog();
        }
        if (id == R.id.replace && hasText()) {
            replace();
        }
        if (id == R.id.createThread && hasText()) {
            isSep = false;
            start=0;
            counter=0;
            separateInput();
         }
        if (id == R.id.countWord && hasText()) {
            countSpecific();
        }

        if (id == R.id.exportToPdf)
            pdf();

        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the import section of the shared dialog layout; each choice launches the cropper and
     * then dismisses the dialog.
     */
    private void showImportDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog);
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View camera = dialog.findViewById(R.id.camera);
        View upload = dialog.findViewById(R.id.upload);

        camera.setOnClickListener(view -> {
            openCamera();
            safeDismiss(dialog);
        });

        upload.setOnClickListener(view -> {
            openGallery();
            safeDismiss(dialog);
        });

        dialog.show();
    }

    /**
     * Sends the cropped bitmap to Firebase cloud text recognition while the editor is disabled and
     * dimmed. Success replaces the editor text or reports that none was found, failure shows the
     * error message, and the complete listener ends the busy state in both cases.
     */
    private void runCloudTextRecognition() {
        FirebaseVisionImage firebaseVisionImage = FirebaseVisionImage.fromBitmap(bitmap);
        FirebaseVisionTextRecognizer firebaseVisionTextRecognizer = FirebaseVision.getInstance().getCloudTextRecognizer();

        editText.setEnabled(false);
        editText.setAlpha(0.5f);
        binding.progressBar.setVisibility(View.VISIBLE);
        Task<FirebaseVisionText> visionText = firebaseVisionTextRecognizer.processImage(firebaseVisionImage);
        visionText.addOnSuccessListener(firebaseVisionText -> {
            String extractedText = firebaseVisionText.getText();
            if (!extractedText.isEmpty()) {
                editText.setText(extractedText);
            } else {
                infoToast("No text found!");
            }
        }).addOnFailureListener(e -> errorToast("Error: " + e.getMessage())).addOnCompleteListener(task -> {
            binding.progressBar.setVisibility(View.GONE);
            editText.setEnabled(true);
            editText.setAlpha(1);
        });
    }

    /**
     * Runs the on-device Vision recognizer synchronously within the call and joins each detected
     * block's text with a trailing newline. The result goes to recognizedText rather than the
     * editor, and onResume moves it there; when the recognizer isn't operational nothing is
     * stored. The recognizer is released in either case.
     */
    private void runLocalTextRecognition() {
        TextRecognizer recognizer = new TextRecognizer.Builder(getApplicationContext()).build();
        if (recognizer.isOperational()) {
            Frame frame = new Frame.Builder().setBitmap(bitmap).build();
            SparseArray<TextBlock> items = recognizer.detect(frame);
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < items.size(); i++) {
                TextBlock item = items.valueAt(i);
                sb.append(item.getValue()).append("\n");
            }
            recognizedText = sb.toString();
        }
        recognizer.release();
    }

    /**
     * Handles only gallery-code results that carry data: the picked image's URI goes to the
     * cropper, and anything else is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == IMAGE_PICK_GALLERY_CODE && data != null) {
            Uri imageUri = data.getData();
            if (imageUri != null) {
                startCrop(imageUri); // فتح واجهة الـ Cropper
            }
        }
    }

    /**
     * Launches the cropper on a known image with guidelines shown.
     */
    private void startCrop(Uri imageUri) {
        CropImageOptions cropImageOptions = new CropImageOptions();
        cropImageOptions.guidelines = CropImageView.Guidelines.ON;

        CropImageContractOptions options = new CropImageContractOptions(imageUri, cropImageOptions);
        cropImage.launch(options);
    }

    // Register the launcher to handle the results
    private final ActivityResultLauncher<CropImageContractOptions> cropImage =
            registerForActivityResult(new CropImageContract(), result -> {
                // Registered as a field initializer, so the launcher exists before the activity
                // starts, as registerForActivityResult requires. A successful crop is decoded into
                // bitmap and sent to cloud recognition when a network is active, otherwise to
                // offline recognition with a hint to connect; an unsuccessful result shows its
                // error when one is attached.
                if (result.isSuccessful()) {
                    Uri croppedImageUri = result.getUriContent();
                    if (croppedImageUri != null) {
                        try (InputStream is = getContentResolver().openInputStream(croppedImageUri)) {
                            bitmap = BitmapFactory.decodeStream(is);
                            if (isNetworkConnected()) {
                                runCloudTextRecognition();
                            } else {
                                runLocalTextRecognition();
                                infoToast(getString(R.string.connect_to_internet_for_better_experience));
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    Exception error = result.getError();
                    if (error != null) {
                        errorToast("Cropping failed: " + error.getMessage());
                    }
                }
            });


    /**
     * Takes a View parameter, the signature an XML onClick attribute needs, and opens the same
     * import dialog.
     */
    public void
    addPhoto(View view) {
        showImportDialog();
    }

    /**
     * Without camera permission this only requests it and launches nothing, so the user taps again
     * once it is granted; with permission it opens the cropper limited to the camera source.
     */
    private void openCamera() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, IMAGE_PICK_GALLERY_CODE);
        } else {
            CropImageOptions cropImageOptions = new CropImageOptions();
            cropImageOptions.imageSourceIncludeGallery = false;
            cropImageOptions.imageSourceIncludeCamera = true;
            cropImage.launch(new CropImageContractOptions(null, cropImageOptions));
        }
    }


    /**
     * Opens the cropper limited to the gallery source; its result is delivered to cropImage, not
     * to onActivityResult.
     */
    private void openGallery() {
        CropImageOptions cropImageOptions = new CropImageOptions();
        cropImageOptions.imageSourceIncludeGallery = true;
        cropImageOptions.imageSourceIncludeCamera = false;
        cropImage.launch(new CropImageContractOptions(null, cropImageOptions));
    }

    /**
     * Receives the document URI the user chose; only an OK result with a URI goes on to write the
     * PDF.
     */
    private final ActivityResultLauncher<Intent> savePdfLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                            Uri uri = result.getData().getData();
                            if (uri != null) {
                                generateAndSavePdf(uri);
                            }
                        }
                    });

    /**
     * Asks the system picker to create a PDF document, suggesting a name built from the current
     * time; hh is the 12-hour hour, so 14:05:09 contributes 020509. Writing happens only after the
     * user confirms a location.
     */
    public void pdf() {
        if (editText.getText().toString().isEmpty()) {
            errorToast(getString(R.string.emty));
            return;
        }

        String timeStamp = new SimpleDateFormat("dd-MM-yyyy_hhmmss", Locale.getDefault()).format(new Date());
        String fileName = timeStamp + ".pdf";

        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/pdf");
        intent.putExtra(Intent.EXTRA_TITLE, fileName);

        savePdfLauncher.launch(intent);
    }

    private void generateAndSavePdf(Uri uri) {
        // The text is read on the UI thread before the worker starts, since views must not be
        // touched off the main thread.
        String content = editText.getText().toString();

        new Thread(() -> {
            try (OutputStream outputStream = getContentResolver().openOutputStream(uri)) {

                Document document = new Document(PageSize.A4);
                PdfWriter.getInstance(document, outputStream);

                // A single character from the Arabic Unicode block switches the whole document to
                // right-to-left with right alignment.
                boolean containsArabic = false;
                for (int i = 0; i < content.length(); i++) {
                    if (Character.UnicodeBlock.of(content.charAt(i)) == Character.UnicodeBlock.ARABIC) {
                        containsArabic = true;
                        break;
                    }
                }

                int runDirection = containsArabic ?
                        PdfWriter.RUN_DIRECTION_RTL : PdfWriter.RUN_DIRECTION_LTR;

                document.open();
                // IDENTITY_H with embedding turned on lets the bundled font render Unicode text,
                // Arabic glyphs included, inside the file.
                BaseFont baseFont = BaseFont.createFont("assets/fonts/cairo.ttf", BaseFont.IDENTITY_H, true);
                Font font = new Font(baseFont, 18);

                // The text sits in a one-column, full-width, borderless table cell because iText
                // applies run direction to table cells, which is how right-to-left text gets laid
                // out.
                PdfPTable table = new PdfPTable(1);
                table.setWidthPercentage(100);
                table.setRunDirection(runDirection);

                PdfPCell cell = new PdfPCell();
                cell.setBorder(Rectangle.NO_BORDER);
                cell.setRunDirection(runDirection);
                cell.setHorizontalAlignment(containsArabic ? Element.ALIGN_RIGHT : Element.ALIGN_LEFT);

                Paragraph paragraph = new Paragraph(content, font);
                cell.addElement(paragraph);
                table.addCell(cell);

                document.add(table);
                document.close();

                // Snackbars and toasts must run on the UI thread, so both the success and the
                // error path hop back with runOnUiThread.
                runOnUiThread(() -> openPdfFile(this, uri));

            } catch (Exception e) {
                runOnUiThread(() -> errorToast(e.getMessage()));
            }
        }).start();
    }

    /**
     * Confirms the save with a Snackbar whose Open action views the file; the intent grants read
     * access to the URI so the viewer can open it, and NEW_TASK lets it start from the passed
     * context.
     */
    public void openPdfFile(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/pdf");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
            Snackbar snackbar = Snackbar.make(binding.getRoot(), getString(R.string.saved_successfuly), Snackbar.LENGTH_LONG);
            snackbar.setAction(R.string.open, v -> context.startActivity(intent));
            snackbar.show();
        } catch (Exception e) {
            errorToast(e.getMessage());
        }
    }

    /**
     * Hides the keyboard for whichever view has focus; with no focused view there is nothing to
     * hide.
     */
    public void
    closeKeyboard() {
        View view = this.getCurrentFocus();

        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(),0);
        }
    }

    /**
     * Reads a plain-text copy under txt in the EditText preferences, cuts it to 70000 characters,
     * shows it and removes the key, so it loads at most once.
     */
    public void
    loadText(){
        SharedPreferences shared = getSharedPreferences("EditText",MODE_PRIVATE);
        if (shared.contains("txt")){
            String savedText = shared.getString("txt", "");
            if (savedText.length() > 70000){
                savedText = savedText.substring(0,70000);
            }
            editText.setText(savedText);
            shared.edit().remove("txt").apply();
        }
    }

    /**
     * AlertDialog form of the erase confirmation; its positive button clears the editor in place.
     */
    void
    clearConfirmation(){
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.erase_confirm_title))
                .setIcon(R.drawable.ic_warning)
                .setMessage(getString(R.string.erase_mess))
                .setPositiveButton(getString(R.string.erase),(dialog,which) -> editText.getText().clear())
                .setNegativeButton(getString(R.string.cancel), null)
                .show();
    }

    /**
     * Called by the speech engine once it starts; the default locale's language is set only after
     * success.
     */
    @Override
    public void
    onInit(int status) {
        if (status == TextToSpeech.SUCCESS){
            mTTS.setLanguage(Locale.getDefault());
        }
    }

    /**
     * Shows the threads in a bottom sheet half the screen tall, with two columns, target1 and
     * target2. Setting left to false before generating puts thread 1 in target2, thread 2 in
     * target1, and so on alternately. Reset clears the split state and hides the threads button;
     * close only dismisses.
     */
    private void sheetDialog(boolean fromThreadsButton) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.sheet_dialog);
        target1 = dialog.findViewById(R.id.target1);
        target2 = dialog.findViewById(R.id.target2);
        dialog.findViewById(R.id.reset1).setOnClickListener(view -> {
            isSep = false;
            start=0;
            counter=0;
            binding.showThreads.setVisibility(View.GONE);
            safeDismiss(dialog);
        });
        dialog.findViewById(R.id.close).setOnClickListener(view -> safeDismiss(dialog));

        dialog.show();
        left = false;
        generateThread(firstLength,step);

        Window window = dialog.getWindow();
        Objects.requireNonNull(window).setLayout(WindowManager.LayoutParams.MATCH_PARENT, Resources.getSystem().getDisplayMetrics().heightPixels / 2);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
    }

    /**
     * Asks for a thread length in the shared dialog; with text in the editor, a numeric entry
     * above zero is stored as both step and firstLength before the sheet opens.
     */
    public void separateInput(){
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        dialog.findViewById(R.id.uploadDialog).setVisibility(View.GONE);
        dialog.findViewById(R.id.sepLayout).setVisibility(View.VISIBLE);
        EditText sepInput = dialog.findViewById(R.id.sepInput);
        dialog.findViewById(R.id.bOks).setOnClickListener(view -> {
            if (sepInput.length()>0) {
                if (editText.getText().length() > 0) {
                    int size;
                    try {
                        // A non-numeric entry, or one too large for an int, parses to 0 and is
                        // rejected like an empty one.
                        size = Integer.parseInt(sepInput.getText().toString());
                    } catch (NumberFormatException e) {
                        size = 0;
                    }
                    // A thread length of zero or less would never advance through the text
                    if (size <= 0) {
                        errorToast(getString(R.string.emty));
                        return;
                    }
                    step = firstLength = size;
                    sheetDialog(false);
                    safeDismiss(dialog);

                } else {
                    errorToast(getString(R.string.emty));
                }
            }else {
                errorToast(getString(R.string.emty));
            }
        });
        dialog.findViewById(R.id.bCancels).setOnClickListener(view -> safeDismiss(dialog));
        dialog.show();
    }

    /**
     * Builds one thread entry: a header with its number, a read-only EditText holding the piece,
     * and its character count, added to the column chosen by left, which then flips. Each pair of
     * spaces becomes one before display and the count is taken afterwards, so a 10-character piece
     * with one double space shows 9.
     */
    public void
    threads(String text,int counter){
        TextView threads = new TextView(getApplicationContext());
        threads.setText(getResources().getString(R.string.thread)+ " "+ counter +" :");

        EditText result = new EditText(getApplicationContext());
        result.setBackground(ContextCompat.getDrawable(this, R.drawable.border_light));
        result.setTextColor(ContextCompat.getColor(this, R.color.text));
        threads.setTextColor(ContextCompat.getColor(this, R.color.text));
        result.setPadding(10,10,10,10);

        result.setText(text.replace("  ", " "));
        TextView count = new TextView(getApplicationContext());
        count.setGravity(Gravity.END | Gravity.BOTTOM);
        count.setPadding(10,5,10,0);
        count.setTextColor(ContextCompat.getColor(this, R.color.text));
        String num = Integer.toString(result.getText().toString().length());
        count.setText(num);

        if (left) {
            target1.addView(threads);
            target1.addView(result);
            target1.addView(count);
            left = false;
        } else {
            target2.addView(threads);
            target2.addView(result);
            target2.addView(count);
            left = true;
        }

        // Not focusable, so a tap copies the piece to the clipboard instead of editing it.
        result.setFocusable(false);

        result.setOnClickListener(view -> {
            ClipData clip = ClipData.newPlainText("text",result.getText().toString());
            clipboardManager.setPrimaryClip(clip);
            successToast(getResources().getString(R.string.thread)+ counter+ ". "+ getString(R.string.text_copied));
        });
        // Marks that threads exist, so the threads button now reopens the sheet.
        isSep = true;
        binding.showThreads.setVisibility(View.VISIBLE);
    }

    /**
     * Cuts the editor text into consecutive pieces, the first step characters long and each later
     * one amount characters long, and passes each to threads; the last piece takes what remains.
     * With 25 characters and both set to 10, pieces are 0..10, 10..20 and 20..25, numbered 1 to 3.
     * With exactly 20, the loop stops at end 20 and the last piece is 10..20, so no empty thread
     * appears.
     */
    public void
    generateThread(int step,int amount){
        // Once threads exist, regeneration restarts at offset 0 and thread 1; on a first split,
        // start and counter are used as the caller left them.
        if (isSep) {
            start = 0;
            counter=0;
        }
        int end = step;
        String text = editText.getText().toString();

        while (text.length() > end){
            counter++;
            threads(text.substring(start, end), counter);
            end = end + amount;
            // step is reused to hold the previous end, which becomes the start of the next piece.
            step = end - amount;
            start = step;
        }
        counter++;
        threads(text.substring(start,editText.getText().length()),counter);
        editText.clearFocus();
    }

    /**
     * Copies the text as plain clip data, fetching the clipboard service again if the field is
     * null; failures are logged, not shown.
     */
    public void
    copy(String text){
        try {
            if (clipboardManager == null) {
                clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            }
            ClipData clipData = ClipData.newPlainText("label", text);
            if (editText != null) {
                editText.requestFocus();
            }
            clipboardManager.setPrimaryClip(clipData);
            Log.d("Copy", "Copied to clipboard");
            Toasty.success(this, getString(R.string.copied),Toast.LENGTH_SHORT).show();
        }catch (Exception e){
            Log.e("Copy error", Objects.requireNonNull(e.getMessage()));
        }
    }

    /**
     * Appends the clipboard's first item after a space. It refuses when the current text plus the
     * pasted text exceeds 70000 characters, the same cap loadText uses, and reports empty when
     * there is no text item; 69990 current plus 20 pasted is 70010, so nothing is added.
     */
    public void
    past(String text) {
        ClipData clipData = clipboardManager.getPrimaryClip();
        if (clipData != null && clipData.getItemCount() > 0 && clipData.getItemAt(0).getText() != null){
            ClipData.Item item = clipData.getItemAt(0);
            String pastedText = item.getText().toString();
            if (text.length() + pastedText.length() > 70000){
                errorToast(getString(R.string.long_text));
            }else {
                editText.append(" "+ pastedText);
            }
        }else {
            errorToast(getString(R.string.emty));
        }
    }

    /**
     * Both fields must be non-empty, so replacing with nothing is rejected. String.replace swaps
     * every literal occurrence, with no regular-expression meaning, and setText rebuilds the
     * editor from plain text, dropping bold spans and passing the change to the undo helper
     * through the text watcher.
     */
    public void
    replace(){
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        dialog.findViewById(R.id.uploadDialog).setVisibility(View.GONE);
        dialog.findViewById(R.id.repLayout).setVisibility(View.VISIBLE);

        EditText replace =  dialog.findViewById(R.id.replace);
        EditText replaceWith =  dialog.findViewById(R.id.replaceWith);

        dialog.findViewById(R.id.bOk).setOnClickListener(view -> {
            if (replace.length()>0 && replaceWith.length()>0){
                String mainText = editText.getText().toString();
                String word = replace.getText().toString();
                String newWord = replaceWith.getText().toString();

                mainText = mainText.replace(word,newWord);
                editText.setText(mainText);
                safeDismiss(dialog);
            }else {
                errorToast(getString(R.string.emty));
            }
        });
        dialog.findViewById(R.id.bCancel).setOnClickListener(view -> safeDismiss(dialog));
        dialog.show();
    }

    /**
     * Asks for a note title in the shared dialog; Save passes whatever was typed, possibly empty,
     * to saveNote and closes.
     */
    public void
    title(){
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        dialog.findViewById(R.id.uploadDialog).setVisibility(View.GONE);
        dialog.findViewById(R.id.saveDialog).setVisibility(View.VISIBLE);

        EditText title = dialog.findViewById(R.id.titleField);

        dialog.findViewById(R.id.saveOk).setOnClickListener(view -> {
            saveNote(title.getText().toString());
            safeDismiss(dialog);
        });
        dialog.findViewById(R.id.saveCancel).setOnClickListener(view -> safeDismiss(dialog));
        dialog.show();
    }

    /**
     * Stores the note as HTML so bold survives, with the current timestamp and the word count as
     * the words view shows it, formatted digits included. An empty title becomes the untitled
     * string; empty content is refused with an error on the editor. The editor is cleared only
     * when the database reports the note was added.
     */
    public void
    saveNote(String title) {
        String content = editText.getText().toString();
        String html = Html.toHtml(editText.getText(), Html.FROM_HTML_MODE_LEGACY);
        if (title.isEmpty()) title = getString(R.string.untitled);
        if (content.isEmpty()) {
            editText.setError(getString(R.string.emty));
            errorToast(getString(R.string.emty));
            return;
        }
        boolean added = db.addNote(title, html, getCurrentTimestamp(), words.getText().toString());

        if (added) {
            successToast(getString(R.string.saved_successfuly));
            editText.setText("");
        }
    }

    /**
     * Counts literal, non-overlapping occurrences of the entered text: Pattern.quote removes regex
     * meaning, and each find resumes after the previous match, so aa in aaaa counts 2.
     */
    public void
    countSpecific(){
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        dialog.findViewById(R.id.uploadDialog).setVisibility(View.GONE);
        dialog.findViewById(R.id.specificLayout).setVisibility(View.VISIBLE);
        EditText specificInput =  dialog.findViewById(R.id.specificInput);

        dialog.findViewById(R.id.bOk2).setOnClickListener(view -> {
            String input = specificInput.getText().toString();
            if (!input.isEmpty()) {
                Pattern p = Pattern.compile(Pattern.quote(input));
                Matcher m = p.matcher(editText.getText());
                int count = 0;

                while (m.find()){
                    count=count+1;
                }
                infoToast(input+" : "+count);
                safeDismiss(dialog);
            }else {
                errorToast(getString(R.string.emty));

            }
        });
        dialog.findViewById(R.id.bCancel2).setOnClickListener(view -> safeDismiss(dialog));
        dialog.show();
    }

    /**
     * Shared-dialog confirmation for erasing; Editable.clear empties the editor in place, which
     * the text watcher turns into zero counts and an undo record.
     */
    public void
    erase_confirmation(){
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.findViewById(R.id.uploadDialog).setVisibility(View.GONE);
        dialog.findViewById(R.id.erase).setVisibility(View.VISIBLE);
        dialog.findViewById(R.id.bErase).setOnClickListener(view -> {
            if (hasText()) editText.getText().clear();
            safeDismiss(dialog);
        });

        dialog.findViewById(R.id.bCancelErase).setOnClickListener(view -> safeDismiss(dialog));
        dialog.show();
    }

    /**
     * Returns whether the editor has any characters and shows the empty-text error when it has
     * none, so callers need no message of their own.
     */
    public boolean
    hasText(){
        if (editText.getText().length() == 0){
            errorToast(getString(R.string.emty));
            return false;
        }
        return true;
    }

    @Override
    public void
            onPermissionsGranted(int requestCode, @NonNull List<String> perms) {}

    @Override
    public void
            onPermissionsDenied(int requestCode, @NonNull List<String> perms) {}

    /**
     * Dismisses only a dialog that is showing while the activity is alive; once the activity is
     * finishing or destroyed the call is skipped, and any exception from dismiss is logged instead
     * of thrown.
     */
    private void
    safeDismiss(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            if (isFinishing() || isDestroyed()) {
                return;
            }
            try {
                dialog.dismiss();
            } catch (Exception e) {
                Log.e("DialogError", "Error dismissing dialog: " + e.getMessage());
            }
        }
    }

    @Override
    protected int getNavItemId() {
        return R.id.nav_main;
    }
}
