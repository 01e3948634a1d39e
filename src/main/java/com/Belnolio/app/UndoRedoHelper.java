/*
 * Keeps up to 100 text snapshots of one EditText with an index into them. Callers report edits
 * through onTextChanged, and undo or redo move the index and write that snapshot back into the
 * field.
 */
package com.Belnolio.app;

import android.widget.EditText;

import java.util.ArrayList;

public class UndoRedoHelper {
    private final ArrayList<String> history = new ArrayList<>();
    private int currentIndex = -1;
    /**
     * True only while undo or redo calls setText, so an onTextChanged that arrives during that
     * call is not recorded.
     */
    private boolean isUndoOrRedo = false;
    private final EditText editText;

    public UndoRedoHelper(EditText editText) {
        this.editText = editText;
        history.add(editText.getText().toString());
        currentIndex = 0;
    }

    public void onTextChanged(String newText) {
        if (isUndoOrRedo) return;

        if (currentIndex >= 0 && history.get(currentIndex).equals(newText)) {
            return;
        }

        // A new edit after undoing discards the redo tail: at index 3 of 6 entries, entries 4 and
        // 5 are dropped and the new text becomes entry 4.
        if (currentIndex < history.size() - 1) {
            history.subList(currentIndex + 1, history.size()).clear();
        }

        history.add(newText);
        currentIndex = history.size() - 1;

        // The 101st entry removes the oldest one and moves the index down so it stays on the same
        // text.
        if (history.size() > 100) {
            history.remove(0);
            currentIndex--;
        }
    }

    public void undo() {
        if (canUndo()) {
            isUndoOrRedo = true;
            currentIndex--;
            editText.setText(history.get(currentIndex));
            editText.setSelection(editText.getText().length());
            isUndoOrRedo = false;
        }
    }

    public void redo() {
        if (canRedo()) {
            isUndoOrRedo = true;
            currentIndex++;
            editText.setText(history.get(currentIndex));
            editText.setSelection(editText.getText().length());
            isUndoOrRedo = false;
        }
    }

    public boolean canUndo() {
        // Index 0 is the oldest snapshot, so nothing comes before it.
        return currentIndex > 0;
    }

    public boolean canRedo() {
        return currentIndex < history.size() - 1;
    }
}
