package com.Belnolio.app;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.Belnolio.app.databinding.ActivityDBBinding;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The notes screen. The five lists are parallel, one note per index, as CustomAdapter expects.
 */
public class DBActivity extends BaseActivity {
    ActivityDBBinding binding;
    CustomAdapter customAdapter;
    private MyDatabaseHelper db;
    ArrayList<String> note_id = new ArrayList<>(), note_title = new ArrayList<>(), note_content = new ArrayList<>(),
            note_date = new ArrayList<>(), note_words = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        binding = ActivityDBBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);

        db = new MyDatabaseHelper(this);
        customAdapter = new CustomAdapter(this, this, note_id, note_title, note_content, note_date, note_words);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(customAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded each time the screen shows, so notes edited or deleted in the editor are current.
        storeDataInArrays();
        sortData(false);
    }

    /**
     * Reloads the lists from the database and shows noDataText when there are no notes.
     */
    public void storeDataInArrays() {
        note_id.clear();
        note_title.clear();
        note_content.clear();
        note_date.clear();
        note_words.clear();
        try (Cursor cursor = db.readAllData()) {
            while (cursor.moveToNext()) {
                note_id.add(cursor.getString(0));
                note_title.add(cursor.getString(1));
                note_content.add(cursor.getString(2));
                note_date.add(cursor.getString(3));
                note_words.add(cursor.getString(4));
            }
        }
        binding.noDataText.setVisibility(note_id.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Hands the notes to the adapter ordered by date, oldest first when ascending, else newest
     * first. Notes of the same date follow the order they were stored in, turned with the dates.
     */
    public void sortData(boolean ascending) {
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < note_id.size(); i++) {
            order.add(i);
        }
        Comparator<Integer> byDate = Comparator.<Integer, String>comparing(note_date::get).thenComparing(i -> i);
        order.sort(ascending ? byDate : byDate.reversed());
        ArrayList<String> ids = new ArrayList<>(), titles = new ArrayList<>(), contents = new ArrayList<>(),
                dates = new ArrayList<>(), words = new ArrayList<>();
        for (int i : order) {
            ids.add(note_id.get(i));
            titles.add(note_title.get(i));
            contents.add(note_content.get(i));
            dates.add(note_date.get(i));
            words.add(note_words.get(i));
        }
        customAdapter.filterList(ids, titles, contents, dates, words);
    }

    @Override
    protected void onDestroy() {
        db.close();
        super.onDestroy();
    }

    @Override
    protected int getNavItemId() {
        return R.id.nav_notes;
    }
}
