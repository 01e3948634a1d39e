/*
 * An editor screen for one stored note, chosen by the "id" extra, which it loads from the database
 * as HTML and saves back as HTML with a timestamp and word count whenever the activity pauses.
 * Every text change feeds the undo history and restarts a 400 ms timer, so the counters are
 * recomputed only after typing stops. Toolbar actions work on the editor text: OCR from a cropped
 * camera or gallery image, literal find and replace, occurrence counting, bold toggling, sharing,
 * clipboard copy and paste, PDF export, and splitting into fixed-length parts. The crop launcher
 * stores the image in bitmap, and the cloud or local recognizer reads it from there.
 * separateInput, sheetDialog, generateThread and threads share size, step, startIndex, counter,
 * left and isSep, so they have to run in that order for the part numbering and the two-column
 * layout to come out right.
 */
package com.Belnolio.app;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.emoji2.viewsintegration.EmojiEditTextHelper;

import com.Belnolio.app.databinding.ActivityEditBinding;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.TextRecognizer;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.ml.vision.FirebaseVision;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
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
 * Also receives the TextToSpeech engine's init callback, and the EasyPermissions callbacks, which
 * are left empty here.
 */
public class edit extends BaseActivity implements EasyPermissions.PermissionCallbacks, TextToSpeech.OnInitListener {
    EditText editText, editTitle;
    SharedPreferences sp;
    TextView words, chara, sen, length, numbers, symbols, points, addPhoto;
    DecimalFormat ds;
    TextToSpeech mTTS;
    LinearLayout target1, target2, imgSection;
    Toolbar toolbar;
    /**
     * size is the length of the first part and step the length of each later part; separateInput
     * sets both to the same number. startIndex is the start offset of the next part, and counter
     * is the number of the last part shown.
     */
    int size, step, startIndex;
    int counter = 0;
    /**
     * Decides which column threads() adds the next part to; it flips after each part.
     */
    boolean left = true;
    /**
     * staticIsHere and imgSection are not read by any code shown here.
     */
    boolean hasImg = false;
    boolean staticIsHere;
    /**
     * Written by the crop callback and then read by runCloudTextRecognition or
     * runLocalTextRecognition.
     */
    Bitmap bitmap = null;
    String title, content, recognizedText;
    String id;
    int screenHeight;
    /**
     * Set by threads() once parts exist. generateThread reads it to decide whether numbering
     * starts again from zero.
     */
    boolean isSep;
    /**
     * Loaded from the "numbers" preference in getData. numberFormat uses it to choose a formatter.
     */
    boolean isArabicNum = true;
    ImageView imageView;
    ActivityEditBinding binding;
    TextView niceSentence;
    UndoRedoHelper undoRedoHelper;
    ClipboardManager clipboardManager;

    private MyDatabaseHelper db;

    /**
     * Main-thread handler that debounces counter() through runnable; the runnable is held as a
     * field so removeCallbacks can cancel a pending run.
     */
    private final Handler handler = new Handler();
    private final Runnable runnable = this::counter;


    /**
     * Receives the crop result, decodes the chosen image into bitmap, then runs cloud OCR when any
     * network is active and the on-device recognizer otherwise. If the stream cannot be opened or
     * read, the error is only printed and no recognition runs. A failed crop shows its message
     * only when the result carries an exception, so a cancelled crop without an error gives no
     * feedback.
     */
    private final ActivityResultLauncher<CropImageContractOptions> cropImage = registerForActivityResult(
            new CropImageContract(), result -> {
                if (result.isSuccessful()) {
                    Uri uriContent = result.getUriContent();
                    if (uriContent != null) {
                        try (InputStream is = getContentResolver().openInputStream(uriContent)) {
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
                    Exception exception = result.getError();
                    if (exception != null) {
                        errorToast("Cropping failed: " + exception.getMessage());
                    }
                }
            });
    private static final int IMAGE_PICK_GALLERY_CODE = 101;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge is enabled before super.onCreate, so the window is set up before the
        // content view is attached.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);

        binding = ActivityEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // The title EditText exists only inside the custom action-bar view. If there is no action
        // bar, editTitle stays null, and getData and updateNote would then fail when they call it.
        if (actionBar != null) {
            toolbar.setContentInsetStartWithNavigation(0);
            actionBar.setCustomView(R.layout.actionbar_view);
            editTitle = actionBar.getCustomView().findViewById(R.id.title);
            ActionBar.LayoutParams params = new ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            actionBar.getCustomView().setLayoutParams(params);
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_SHOW_HOME);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        db = new MyDatabaseHelper(this);

        sp = getSharedPreferences("Setting", Context.MODE_PRIVATE);
        ds = new DecimalFormat("#,###");

        mTTS = new TextToSpeech(this, this);

        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        editText = binding.editText2;

        // The emoji helper is created and switched off at once. Any failure is printed and
        // ignored, so the editor still opens.
        try {
            EmojiEditTextHelper emojiEditTextHelper = new EmojiEditTextHelper(editText);
            emojiEditTextHelper.setEnabled(false);
        } catch (Exception e) {
            System.err.println(e.getMessage());

        }


        // Runs after editText and editTitle are assigned, because it writes the loaded title and
        // content into them. It also runs before the text watcher is added, so loading the note
        // adds no undo step and schedules no count.
        getData();

        chara = binding.chara2;
        words = binding.words2;
        sen = binding.sentences;
        length = binding.withSpace;
        numbers = binding.num;
        symbols = binding.symbols;
        points = binding.points;

        undoRedoHelper = new UndoRedoHelper(editText);

        // Each change is passed to the undo helper as a full string snapshot. Any pending count is
        // then cancelled and posted again, so typing "abc" quickly leads to a single count 400 ms
        // after the "c".
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                undoRedoHelper.onTextChanged(s.toString());
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, 400);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.main.setOnClickListener(v -> closeKeyboard());


        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The height is read from the default display's metrics and used only to set the editor's
        // minimum height.
        screenHeight = displayMetrics.heightPixels;

        editText.setMinimumHeight(screenHeight - 900);

        binding.icScan.setOnClickListener(v -> showImportDialog());
        binding.icPast.setOnClickListener(v -> past(editText.getText().toString()));
        binding.icCopy.setOnClickListener(v -> {
            if (hasText()) copy(editText.getText().toString());
        });
        binding.icClear.setOnClickListener(v -> {
            if (hasText()) clear();
        });
        binding.icReplace.setOnClickListener(v -> {
            if (hasText()) replace();
        });
        binding.icCount.setOnClickListener(v -> {
            if (hasText()) countSpecific();
        });
        // Resets the part state before the size dialog opens, so a new split always starts
        // numbering at part 1 from offset 0.
        binding.icThread.setOnClickListener(v -> {
            if (hasText()) {
                isSep = false;
                startIndex = 0;
                counter = 0;
                separateInput();
            }
        });

        // Save writes the note and closes the screen. Nothing is written when the text is empty,
        // because hasText stops first.
        binding.icSave.setOnClickListener(v -> {
            if (hasText()) {
                updateNote();
                finish();
            }
        });

        binding.icShare.setOnClickListener(view -> {
            if (hasText()) {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, editText.getText().toString());
                sharingIntent.setType("text/plain");

                Intent shareIntent = Intent.createChooser(sharingIntent, getString(R.string.share));
                startActivity(shareIntent);
            }
        });

        binding.icBold.setOnClickListener(v -> {

            int start = editText.getSelectionStart();
            int end = editText.getSelectionEnd();

            // A selection is needed. Equal start and end means there is only a cursor, and -1
            // means the editor has no selection at all.
            if (start == -1 || end == -1 || start == end) {
                infoToast(getString(R.string.please_select_text));
                return;
            }

            Editable editable = editText.getText();
            StyleSpan[] boldSpans = editable.getSpans(start, end, StyleSpan.class);
            boolean alreadyBold = false;
            StyleSpan boldSpanToRemove = null;

            // Only a single bold span that covers the whole selection counts as already bold. For
            // a selection 5..10 inside a bold span 0..20, that span is removed completely,
            // including 0..5 and 10..20. A selection that is only partly bold gets a new bold span
            // over the full selection.
            for (StyleSpan span : boldSpans) {
                if (span.getStyle() == Typeface.BOLD
                        && editable.getSpanStart(span) <= start && editable.getSpanEnd(span) >= end) {
                    alreadyBold = true;
                    boldSpanToRemove = span;
                    break;
                }
            }

            if (alreadyBold) {
                editable.removeSpan(boldSpanToRemove);
            } else {
                // EXCLUSIVE_EXCLUSIVE stops text typed right at either edge from joining the bold
                // span.
                editable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // Restores the selection after the span change, so the button can be pressed again to
            // toggle the same range back.
            editText.setSelection(start, end);
        });

        binding.icRead.setOnClickListener(v -> {
            startActivity(new Intent(this, ReadMode.class).putExtra("id", id));

        });
        initKeyBoardListener();

        // Fills the counters once for the loaded text, because loading happens before the watcher
        // exists and does not schedule a count.
        counter();
    }


    /**
     * Clearing is recorded through the text watcher, so the Snackbar's undo action can bring the
     * text back through the undo helper.
     */
    public void clear() {
        editText.getText().clear();
        Snackbar.make(binding.getRoot(), R.string.text_cleared, Snackbar.LENGTH_LONG)
                .setAction(R.string.undo, view -> undoRedoHelper.undo()).show();
    }

    private void getData() {
        if (getIntent().hasExtra("id")) {
            // Column 1 is read as the title and column 2 as HTML content, which is turned back
            // into styled text so bold spans come back.
            id = getIntent().getStringExtra("id");

            Cursor cursor = db.readOneRow(id);
            // An empty cursor leaves the fields unchanged.
            if (cursor.moveToFirst()) {
                title = cursor.getString(1);
                content = cursor.getString(2);

                editTitle.setText(title);
                editText.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY));

                editTitle.clearFocus();
                editText.clearFocus();
            }
            cursor.close();
        } else {
            // Without an id the screen closes at once. The preference below is still read before
            // that happens.
            finish();
        }
        isArabicNum = sp.getBoolean("numbers", true);
    }

    /**
     * The empty check uses the trimmed plain text, but what gets stored is the HTML of the styled
     * text, so bold spans are kept. A blank title is saved as the localized untitled string.
     */
    private void updateNote() {
        String newContent = editText.getText().toString().trim();
        String newTitle = editTitle.getText().toString();
        if (newTitle.isEmpty()) newTitle = getString(R.string.untitled);

        if (newContent.isEmpty()) {
            editText.setError(getString(R.string.emty));
            return;
        }

        newContent = Html.toHtml(editText.getText(), Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE);

        // The word count is read back from the counter TextView rather than computed again. All
        // non-decimal-digit characters are removed, so "1,234" becomes "1234". Integer.parseInt
        // also accepts Unicode decimal digits, so Arabic-Indic digits give the same number. Text
        // with no digits fails to parse and is saved as 0.
        String wordsValue = words.getText().toString().replaceAll("[^\\p{Nd}]", "");
        int wordCount;
        try {
            wordCount = Integer.parseInt(wordsValue);
        } catch (Exception e) {
            wordCount = 0;
        }

        // No row is left to update once the note was deleted here, so no save is reported.
        if (!db.updateData(id, newTitle, newContent, getCurrentTimestamp(), wordCount)) return;

        // The cached content is updated only after a successful update, and it holds plain trimmed
        // text, not the stored HTML.
        content = editText.getText().toString().trim();
        title = newTitle;
        successToast(getString(R.string.saved_successfuly));
    }

    private String getCurrentTimestamp() {
        // Creates a new formatter on each call. The pattern sorts correctly as text and uses the
        // 24-hour clock.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return simpleDateFormat.format(new Date());
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (mTTS != null) {
            mTTS.stop();
        }

        updateNote();
    }

    private void initKeyBoardListener() {
        final View decorView = getWindow().getDecorView();
        // Compares the visible window height with the previous layout pass. A drop of more than
        // 150 px is taken as the keyboard opening and hides the "more" panel; a rise of more than
        // 150 px shows it and the functions bar again. For example, 2000 to 1200 hides it, and
        // 1200 to 2000 shows it. The first pass only records the height, because the stored value
        // still equals 0.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private final int threshold = 150; // Minimum difference to detect keyboard visibility.
            private final Rect windowVisibleDisplayFrame = new Rect();
            private int lastVisibleDecorViewHeight;

            @Override
            public void onGlobalLayout() {

                decorView.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame);

                final int visibleDecorViewHeight = windowVisibleDisplayFrame.height();
                if (lastVisibleDecorViewHeight != 0) {

                    if (lastVisibleDecorViewHeight > visibleDecorViewHeight + threshold) {
                        binding.more.setVisibility(View.GONE);

                    } else if (lastVisibleDecorViewHeight + threshold < visibleDecorViewHeight) {
                        binding.functionsBar.setVisibility(View.VISIBLE);
                        binding.more.setVisibility(View.VISIBLE);
                    }
                }

                lastVisibleDecorViewHeight = visibleDecorViewHeight;
            }
        });
    }


    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);
        // Any active network counts as connected, whatever its state or whether it can reach the
        // internet.
        return cm.getActiveNetworkInfo() != null;
    }

    @Override
    public void onDestroy() {
        // The speech engine is stopped and shut down before super.onDestroy, so it is released
        // while the activity still exists.
        if (mTTS != null) {
            mTTS.stop();
            mTTS.shutdown();
        }

        super.onDestroy();
    }


    /**
     * Chooses, according to isArabicNum, between an English formatter and one for Arabic using the
     * arab numbering system, and formats with grouping. For example, the English formatter gives
     * "1,234" for 1234.
     */
    public String numberFormat(int num) {
        Locale arabicLocale = Locale.forLanguageTag("ar-u-nu-arab");
        NumberFormat formatter = isArabicNum ? NumberFormat.getInstance(Locale.ENGLISH) : NumberFormat.getInstance(arabicLocale);
        return formatter.format(num);
    }


    /**
     * An empty or null text skips the analysis and shows zero in every field. Otherwise one
     * TextAnalysis pass gives all seven counts, and each is written with numberFormat.
     */
    private void counter() {
        Editable text = editText.getText();

        if (text == null || text.length() == 0) {
            resetCounters();
            return;
        }

        String input = text.toString();
        TextAnalysis.Result info = TextAnalysis.calculate(input);


        words.setText(numberFormat(info.wordCount));

        chara.setText(numberFormat(info.lettersCount));
        numbers.setText(numberFormat(info.numberCount));
        symbols.setText(numberFormat(info.symbolsCount));
        points.setText(numberFormat(info.pointsCount));
        length.setText(numberFormat(info.length));
        sen.setText(numberFormat(info.countSen));
    }

    private void resetCounters() {
        // Zero is formatted the same way as the real counts, so the digits match the selected
        // numbering system.
        String zero = numberFormat(0);
        words.setText(zero);
        chara.setText(zero);
        numbers.setText(zero);
        symbols.setText(zero);
        points.setText(zero);
        length.setText(zero);
        sen.setText(zero);
    }

    public void infoToast(String txt) {
        Toasty.info(edit.this, txt, Toast.LENGTH_LONG).show();

    }

    public void successToast(String txt) {
        Toast.makeText(edit.this, txt, Toast.LENGTH_LONG).show();

    }

    public void errorToast(String txt) {
        Toasty.error(edit.this, txt, Toast.LENGTH_LONG).show();
    }

    @Override
    protected int getNavItemId() {
        return -1; // No nav item is checked
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.edit_menu, menu);
        // In an Arabic locale the undo and redo icons are swapped, so their arrows point the right
        // way in a right-to-left layout.
        if (Locale.getDefault().getLanguage().equals("ar")) {
            menu.findItem(R.id.undo).setIcon(R.drawable.ic_right_arrow);
            menu.findItem(R.id.redo).setIcon(R.drawable.ic_left_arrow);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.undo) {
            undoRedoHelper.undo();
        } else if (itemId == R.id.redo) {
            undoRedoHelper.redo();
        } else if (itemId == R.id.delete) {
            confirmDialog();
        } else if (itemId == R.id.exportToPdf) {
            pdf();
        } else if (itemId == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * The shared dialog layout is shown with its default import section, which offers camera and
     * gallery. The dialog closes once either option starts.
     */
    private void showImportDialog() {
        Dialog dialog = new Dialog(edit.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog);
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View captureButton = dialog.findViewById(R.id.camera);
        View viewMoreButton = dialog.findViewById(R.id.upload);

        captureButton.setOnClickListener(view -> {
            openCamera();
            dialog.dismiss();
        });
        viewMoreButton.setOnClickListener(view -> {
            openGallery();
            dialog.dismiss();
        });

        dialog.show();
    }

    private void runCloudTextRecognition() {
        // Runs asynchronously. The editor is dimmed and disabled until the task finishes, and the
        // completion listener restores it after success and after failure. Recognized text
        // replaces the whole editor content instead of being appended.
        FirebaseVisionImage image = FirebaseVisionImage.fromBitmap(bitmap);
        FirebaseVisionTextRecognizer detector = FirebaseVision.getInstance().getCloudTextRecognizer();
        editText.setEnabled(false);
        editText.setAlpha(0.5f);
        binding.progressBar.setVisibility(View.VISIBLE);
        detector.processImage(image)
                .addOnSuccessListener(firebaseVisionText -> {
                    String recognizedText = firebaseVisionText.getText();
                    if (!recognizedText.isEmpty()) {
                        editText.setText(recognizedText);
                    } else {
                        infoToast("No text found!");
                    }
                })
                .addOnFailureListener(e -> errorToast("Error recognizing text: " + e.getMessage()))
                .addOnCompleteListener(task -> {
                    binding.progressBar.setVisibility(View.GONE);
                    editText.setEnabled(true);
                    editText.setAlpha(1f);
                });
    }

    /**
     * Runs synchronously on the calling thread. Each detected block goes on its own line, so every
     * block ends with "\n". If the recognizer is not operational, the editor stays unchanged and
     * nothing is shown to the user.
     */
    private void runLocalTextRecognition() {
        TextRecognizer textRecognizer = new TextRecognizer.Builder(getApplicationContext()).build();
        if (textRecognizer.isOperational()) {
            Frame frame = new Frame.Builder().setBitmap(bitmap).build();
            SparseArray<TextBlock> textBlocks = textRecognizer.detect(frame);

            StringBuilder extractedText = new StringBuilder();
            for (int i = 0; i < textBlocks.size(); i++) {
                TextBlock textBlock = textBlocks.valueAt(i);
                extractedText.append(textBlock.getValue()).append("\n");
            }

            recognizedText = extractedText.toString();
            editText.setText(recognizedText);
        }
        // The recognizer is released on both paths, including when it was not operational.
        textRecognizer.release();
    }

    /**
     * Crops a given image URI with the grid guidelines shown. The other entry points pass no URI
     * and let the cropper choose the source.
     */
    private void startCrop(Uri imageUri) {
        CropImageOptions options = new CropImageOptions();
        CropImageContractOptions contractOptions = new CropImageContractOptions(imageUri, options);
        contractOptions.getCropImageOptions().guidelines = CropImageView.Guidelines.ON;
        cropImage.launch(contractOptions);
    }

    public void addPhoto(View view) {
        showImportDialog();
    }

    private void openCamera() {
        // Without camera permission the method only requests it and returns.
        // onRequestPermissionsResult calls it again once permission is granted.
        if (ContextCompat.checkSelfPermission(edit.this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(edit.this, new String[]{Manifest.permission.CAMERA}, IMAGE_PICK_GALLERY_CODE);
            return;
        }

        CropImageOptions options = new CropImageOptions();
        options.imageSourceIncludeGallery = false;
        options.imageSourceIncludeCamera = true;

        // A null URI with only the camera source enabled makes the cropper capture a new photo
        // before cropping.
        CropImageContractOptions contractOptions = new CropImageContractOptions(null, options);
        cropImage.launch(contractOptions);
    }

    private void openGallery() {
        CropImageOptions options = new CropImageOptions();
        options.imageSourceIncludeGallery = true;
        options.imageSourceIncludeCamera = false;
        CropImageContractOptions contractOptions = new CropImageContractOptions(null, options);
        cropImage.launch(contractOptions);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a granted result retries the camera. A denial, or an empty result from a cancelled
        // request, does nothing.
        if (requestCode == IMAGE_PICK_GALLERY_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
            }
        }
    }


    /**
     * Receives the document URI the user picked in the system file creator and writes the PDF
     * there. A cancelled picker gives no URI, and nothing happens.
     */
    private final ActivityResultLauncher<Intent> savePdfLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    Uri uri = result.getData().getData();
                    if (uri != null) {
                        generateAndSavePdf(uri);
                    }
                }
            });

    public void pdf() {

        if (editText.getText().toString().isEmpty()) {
            errorToast(getString(R.string.emty));
            return;
        }

        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/pdf");
        // Suggests a file name from the current date and time. hh is the 12-hour hour, so morning
        // and evening times can give the same name.
        intent.putExtra(Intent.EXTRA_TITLE, new SimpleDateFormat("dd-MM-yyyy_hhmmss", Locale.getDefault())
                .format(new Date()) + ".pdf");
        savePdfLauncher.launch(intent);
    }


    private void generateAndSavePdf(Uri uri) {
        // The text is copied before the worker thread starts, so the background code never touches
        // the EditText.
        final String textContent = editText.getText().toString();
        new Thread(() -> {
            try (OutputStream fos = getContentResolver().openOutputStream(uri)) {
                Document document = new Document(PageSize.A4);
                PdfWriter.getInstance(document, fos);

                boolean isArabic = false;
                // A single character from the Arabic Unicode block makes the whole document
                // right-to-left and right-aligned. Text with none stays left-to-right.
                for (int i = 0; i < textContent.length(); i++) {
                    if (Character.UnicodeBlock.of(textContent.charAt(i)) == Character.UnicodeBlock.ARABIC) {
                        isArabic = true;
                        break;
                    }
                }

                int runDirection = isArabic ? PdfWriter.RUN_DIRECTION_RTL : PdfWriter.RUN_DIRECTION_LTR;
                int alignment = isArabic ? Element.ALIGN_RIGHT : Element.ALIGN_LEFT;

                document.open();

                String fontPath = "assets/fonts/cairo.ttf";
                // IDENTITY_H with embedding makes the font's glyphs usable for any Unicode
                // character and stores them in the PDF.
                BaseFont baseFont = BaseFont.createFont(fontPath, BaseFont.IDENTITY_H, true);
                Font font = new Font(baseFont, 18);

                // The text goes into a one-column, full-width, borderless table. iText applies run
                // direction through the table and cell, so Arabic lines come out right-to-left.
                PdfPTable table = new PdfPTable(1);
                table.setWidthPercentage(100f);
                table.setRunDirection(runDirection);

                PdfPCell cell = new PdfPCell();
                cell.setBorder(Rectangle.NO_BORDER);
                cell.setRunDirection(runDirection);
                cell.setHorizontalAlignment(alignment);
                cell.addElement(new Paragraph(textContent, font));

                table.addCell(cell);
                document.add(table);

                document.close();
                // Viewing and error toasts go back to the UI thread, because this code runs on the
                // worker thread.
                runOnUiThread(() -> openPdfFile(this, uri));
            } catch (Exception e) {
                runOnUiThread(() -> errorToast(e.getMessage()));
            }
        }).start();
    }


    public void openPdfFile(Context context, Uri fileUri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(fileUri, "application/pdf");
        // FLAG_GRANT_READ_URI_PERMISSION lets the viewer app read the document URI that this app
        // created.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // If no viewer is installed, or starting one fails for any other reason, a short toast is
        // shown instead of crashing.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, "No PDF viewer found!", Toast.LENGTH_SHORT).show();
        }
    }

    public void closeKeyboard() {
        // Only the focused view's window token can hide the keyboard; with no focused view nothing
        // happens.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0
            );
        }
    }

    public void copy(String txt) {
        // Any clipboard failure is swallowed, and the copied toast is shown only when setting the
        // clip succeeds.
        try {
            ClipData clipData = ClipData.newPlainText("wordsCounter", txt);
            clipboardManager.setPrimaryClip(clipData);
            successToast(getString(R.string.copied));
        } catch (Exception e) {
            //nothing
        }
    }

    public void past(String s) {
        ClipData paste = clipboardManager.getPrimaryClip();
        // Only the first clip item is used, and only if it has text. For any other clip, such as a
        // URI-only one, the empty-text error is shown.
        if (paste != null && paste.getItemCount() > 0 && paste.getItemAt(0).getText() != null) {
            String pastText = paste.getItemAt(0).getText().toString();

            // The current text plus the pasted text may be at most 70000 characters. For example,
            // 69990 plus 20 is rejected, and the editor is left as it was.
            if (s.length() + pastText.length() > 70000) {
                errorToast(getString(R.string.long_text));
                return;
            }

            // The paste always goes at the end with a leading space, not at the cursor position.
            editText.append(" " + pastText);
        } else {
            errorToast(getString(R.string.emty));
        }
    }


    void confirmDialog() {
        AlertDialog.Builder alert = new AlertDialog.Builder(edit.this)
                .setTitle(getString(R.string.sure))
                .setIcon(R.drawable.ic_warning)
                .setMessage(getString(R.string.del_mess))
                .setPositiveButton(getString(R.string.delete), (dialog, which) -> {
                    // finish() then triggers onPause, whose save finds no row for this id.
                    db.deleteOneRow(id);

                    finish();
                })
                .setNegativeButton(getString(R.string.cancel), null);
        alert.show();
    }

    public void replace() {
        Dialog dialog = new Dialog(edit.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog);
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The same dialog layout is used again: the import section is hidden and the replace
        // fields are shown.
        dialog.findViewById(R.id.uploadDialog).setVisibility(View.GONE);
        dialog.findViewById(R.id.repLayout).setVisibility(View.VISIBLE);
        EditText replace = dialog.findViewById(R.id.replace);
        EditText replaceWith = dialog.findViewById(R.id.replaceWith);
        dialog.findViewById(R.id.bOk).setOnClickListener(view -> {
            // Both fields must be non-empty, so this dialog cannot delete text by replacing it
            // with nothing.
            if (replace.length() > 0 && replaceWith.length() > 0) {
                // The user's text is matched and inserted literally.
                editText.setText(
                    editText.getText().toString().replaceAll(Pattern.quote(replace.getText().toString()),
                            Matcher.quoteReplacement(replaceWith.getText().toString())));
                dialog.dismiss();
            } else
                errorToast(getString(R.string.emty));
        });
        dialog.findViewById(R.id.bCancel).setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    public void countSpecific() {
        Dialog dialog = new Dialog(edit.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog);
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The dialog layout is used again here, this time showing only the single search field.
        EditText editTextSpecific = dialog.findViewById(R.id.specificInput);
        dialog.findViewById(R.id.uploadDialog).setVisibility(View.GONE);
        dialog.findViewById(R.id.specificLayout).setVisibility(View.VISIBLE);
        dialog.findViewById(R.id.bOk2).setOnClickListener(view -> {
            String text = editTextSpecific.getText().toString();

            if (!text.isEmpty()) {
                // The search string is quoted, so it matches literally, and matches never overlap:
                // "aa" is counted 2 times in "aaaa", not 3.
                Pattern pattern = Pattern.compile(Pattern.quote(text));
                Matcher matcher = pattern.matcher(editText.getText());
                int counters = 0;
                while (matcher.find())
                    counters++;
                infoToast(text + " : " + counters);
                dialog.dismiss();
            } else
                errorToast(getString(R.string.emty));
        });
        dialog.findViewById(R.id.bCancel2).setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }


    /**
     * target1 and target2 are reassigned for each new sheet, so threads() always adds parts to the
     * open dialog. left is set to false before the parts are built, so part 1 goes into target2
     * and the parts then alternate.
     */
    private void sheetDialog(boolean fromThreadsButton) {
        Dialog dialog = new Dialog(edit.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.sheet_dialog);
        target1 = dialog.findViewById(R.id.target1);
        target2 = dialog.findViewById(R.id.target2);
        dialog.findViewById(R.id.close).setOnClickListener(view -> dialog.dismiss());

        dialog.show();
        left = false;
        generateThread(size, step);

        // The window layout is set after show(). The sheet takes the full width and half the
        // screen height and sits at the bottom.
        Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (Resources.getSystem().getDisplayMetrics().heightPixels / 2));
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.BOTTOM);
    }


    public void separateInput() {
        Dialog dialog = new Dialog(edit.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog);
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.findViewById(R.id.uploadDialog).setVisibility(View.GONE);
        dialog.findViewById(R.id.sepLayout).setVisibility(View.VISIBLE);

        // Reuses the dialog layout to ask for the part length in characters.
        EditText sepInput = dialog.findViewById(R.id.sepInput);
        dialog.findViewById(R.id.bOks).setOnClickListener(view -> {
            if (sepInput.length() > 0 && editText.getText().length() > 0) {

                String sizeString = sepInput.getText().toString();
                int parsedSize;
                try {
                    parsedSize = Integer.parseInt(sizeString);
                } catch (NumberFormatException e) {
                    parsedSize = 0;
                }
                // A part size below one would never advance through the text.
                if (parsedSize <= 0) {
                    errorToast(getString(R.string.emty));
                    return;
                }
                // generateThread uses the same value for the first cut and for each later step.
                size = step = parsedSize;
                sheetDialog(false);
                dialog.dismiss();
            } else
                errorToast(getString(R.string.emty));
        });
        dialog.findViewById(R.id.bCancels).setOnClickListener(view -> dialog.dismiss());

        dialog.show();
    }

    /**
     * Builds one part as three stacked views: a numbered heading, a read-only EditText and a
     * character count. Each double space is replaced by one space in a single left-to-right pass
     * before display, so the count can be lower than the length cut. For example, three spaces
     * become two.
     */
    public void threads(String text, int counter) {
        TextView threadCounter = new TextView(getApplicationContext());
        String threadTitle = getResources().getString(R.string.thread) + " " + counter + " :";
        threadCounter.setText(threadTitle);
        final EditText threadText = new EditText(getApplicationContext());
        Drawable border = ContextCompat.getDrawable(this, R.drawable.border_light);
        threadText.setBackground(border);
        int textColor = ContextCompat.getColor(this, R.color.text);
        threadText.setTextColor(textColor);
        threadCounter.setTextColor(textColor);
        threadText.setPadding(10, 10, 10, 10);

        text = text.replace("  ", " ");
        threadText.setText(text);

        TextView charCounter = new TextView(getApplicationContext());
        charCounter.setGravity(Gravity.BOTTOM | Gravity.END);
        charCounter.setPadding(10, 5, 10, 0);
        charCounter.setTextColor(textColor);
        charCounter.setText(Integer.toString(threadText.getText().toString().length()));

        if (left) {
            target1.addView(threadCounter);
            target1.addView(threadText);
            target1.addView(charCounter);
            left = false;
        } else {
            target2.addView(threadCounter);
            target2.addView(threadText);
            target2.addView(charCounter);
            left = true;
        }
        // The part cannot be focused for editing; a tap copies its displayed text to the clipboard
        // instead.
        threadText.setFocusable(false);
        threadText.setOnClickListener(v -> {
            ClipData clipData = ClipData.newPlainText("text", threadText.getText().toString());
            clipboardManager.setPrimaryClip(clipData);

            successToast(getResources().getString(R.string.thread) + counter + ". " + getString(R.string.text_copied));
        });

        // Marks that parts exist, so the next generateThread call restarts numbering from zero.
        isSep = true;
    }

    /**
     * Cuts the editor text into consecutive pieces: the first ends at firstLength and each later
     * one is size characters long. With a 10-character text and 4 and 4, the loop makes 0..4 and
     * 4..8, and then the remainder 8..10 becomes part 3. When the length is an exact multiple,
     * such as 8, the loop makes only 0..4, and the final call makes 4..8, so no empty part
     * appears.
     */
    public void generateThread(int firstLength, int size) {
        if (isSep) {
            startIndex = counter = 0;
        }
        int index = firstLength;
        String text = editText.getText().toString();
        while (text.length() > index) {
            threads(text.substring(startIndex, index), ++counter);
            index += size;
            // After index moves on, the next part starts where the previous one ended, because
            // startIndex is index minus size.
            startIndex = index - size;
        }
        // The remainder after the loop is always added as the last part. Text no longer than
        // firstLength therefore gives a single part.
        threads(text.substring(startIndex, editText.getText().length()), ++counter);
        editText.clearFocus();
    }

    public boolean hasText() {
        // Besides returning the result, this shows the empty-text error whenever the editor is
        // empty, so callers do not show their own.
        if (editText.getText().length() == 0) {
            errorToast(getString(R.string.emty));
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onInit(int status) {
        // The engine language is set to the device locale only after a successful init; a failed
        // init leaves it unset.
        if (status == TextToSpeech.SUCCESS) mTTS.setLanguage(Locale.getDefault());
    }


}
