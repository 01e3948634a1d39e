/*
 * Adapter that shows notes in a RecyclerView from five parallel lists that share one index per
 * note. The id list sets the row count, so all five must be the same length and in the same order.
 * Each row shows the title's first letter, the title, HTML description, a shortened date and a
 * word count. Tapping a card opens the edit activity with the note's id; the delete button asks
 * for confirmation, removes the row through MyDatabaseHelper and, when the host is a DBActivity,
 * has it reload and re-sort. filterList swaps in new lists and restarts the entry animations.
 */
package com.Belnolio.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.MyViewHolder> {
    private final Activity activity;
    private final Context context;
    /**
     * Untyped lists; values are only read through toString or String.valueOf.
     */
    private ArrayList item_date;
    private ArrayList item_des;
    private ArrayList item_id;
    private ArrayList item_title;
    private ArrayList item_words;
    /**
     * Highest position animated so far; starting at -1 lets position 0 animate.
     */
    private int lastPosition = -1;

    CustomAdapter(Activity activity, Context context, ArrayList item_id, ArrayList item_title, ArrayList item_des, ArrayList item_date, ArrayList item_words) {
        this.activity = activity;
        this.context = context;
        this.item_id = item_id;
        this.item_title = item_title;
        this.item_des = item_des;
        this.item_date = item_date;
        this.item_words = item_words;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Not attached to the parent here because the RecyclerView adds the row itself.
        return new MyViewHolder(LayoutInflater.from(this.context).inflate(R.layout.row_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, final int position) {
        // The title's first character becomes the row's letter badge; an empty title gives a blank
        // badge instead of a substring error.
        String title = this.item_title.get(position).toString();
        if (!title.isEmpty()) {
            myViewHolder.item_id.setText(title.substring(0, 1));
        } else {
            myViewHolder.item_id.setText("");
        }
        myViewHolder.item_title_txt.setText(title);
        // Descriptions are stored as HTML.
        myViewHolder.item_des_txt.setText(Html.fromHtml(this.item_des.get(position).toString(), Html.FROM_HTML_MODE_COMPACT));
        String dateText = this.item_date.get(position).toString();
        // Entries from today show only the time, older ones only the day.
        try {
            // Expects "yyyy-MM-dd HH:mm"; a note saved today at 09:30 shows "09:30", one from any
            // other day shows just its "yyyy-MM-dd" part.
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).parse(dateText);
            String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
            String day = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
            if (today.equals(day)) {
                myViewHolder.item_date_txt.setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date));
            } else {
                myViewHolder.item_date_txt.setText(day);
            }
        } catch (Exception e) {
            // If parsing fails, the first ten characters are shown, which is the day part for the
            // expected format; shorter values are shown whole.
            myViewHolder.item_date_txt.setText(dateText.length() >= 10 ? dateText.substring(0, 10) : dateText);
        }
        myViewHolder.item_words_count.setText(this.item_words.get(position).toString());
        // The click handlers use the position passed to this bind and read the id from the current
        // lists when tapped.
        myViewHolder.mainLayout.setOnClickListener(view -> openEditor(position));
        myViewHolder.delete_btn.setOnClickListener(view -> confirmDialog(String.valueOf(this.item_id.get(position))));
        setAnimation(myViewHolder.itemView, position);
    }

    private void openEditor(int position) {
        Intent intent = new Intent(this.context, edit.class);
        intent.putExtra("id", String.valueOf(this.item_id.get(position)));
        this.activity.startActivity(intent);
    }

    private void setAnimation(View view, int position) {
        // Only rows beyond the furthest animated position animate, so scrolling back up does not
        // replay them.
        if (position > this.lastPosition) {
            Animation loadAnimation = AnimationUtils.loadAnimation(this.context, R.anim.translate_anim);
            if (position < 10) {
                // Staggers the first screen of rows: position 3 starts after 300 ms, and positions
                // from 10 on start at once.
                loadAnimation.setStartOffset(position * 100L);
            }
            view.startAnimation(loadAnimation);
            this.lastPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        // The id list alone sets the count, so the other lists must have at least as many entries.
        return this.item_id.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        CardView mainLayout;
        ImageButton delete_btn;
        TextView item_date_txt;
        TextView item_des_txt;
        TextView item_id;
        TextView item_title_txt;
        TextView item_words_count;

        MyViewHolder(View view) {
            super(view);
            this.item_title_txt = view.findViewById(R.id.item_title);
            this.item_des_txt = view.findViewById(R.id.item_des);
            this.item_date_txt = view.findViewById(R.id.item_date);
            this.item_words_count = view.findViewById(R.id.item_words_count);
            this.mainLayout = view.findViewById(R.id.mainLayout);
            this.delete_btn = view.findViewById(R.id.item_delete);
            this.item_id = view.findViewById(R.id.item_id);
        }
    }

    public void filterList(ArrayList item_id, ArrayList item_title, ArrayList item_des, ArrayList item_date, ArrayList item_words) {
        this.item_id = item_id;
        this.item_title = item_title;
        this.item_des = item_des;
        this.item_date = item_date;
        this.item_words = item_words;
        // Reset so the new list animates in from the top again.
        this.lastPosition = -1;
        // The whole list is rebound, since no finer change information is kept.
        notifyDataSetChanged();
    }

    public void confirmDialog(final String id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        builder.setTitle(this.context.getString(R.string.sure));
        builder.setIcon(R.drawable.ic_warning);
        builder.setMessage(this.context.getString(R.string.del_mess));
        // Deletion happens only on the positive button; the negative button has no listener and
        // just closes the dialog.
        builder.setPositiveButton(this.context.getString(R.string.delete), (dialogInterface, which) -> deleteItem(id));
        builder.setNegativeButton(this.context.getString(R.string.cancel), null);
        builder.create().show();
    }

    private void deleteItem(String id) {
        // A new helper is created for each delete and given the id as a string.
        new MyDatabaseHelper(this.context).deleteOneRow(id);
        // Only a DBActivity host reloads its lists and re-sorts afterwards; any other host keeps
        // showing the old rows.
        if (this.activity instanceof DBActivity) {
            ((DBActivity) this.activity).storeDataInArrays();
            ((DBActivity) this.activity).sortData(false);
        }
    }
}
