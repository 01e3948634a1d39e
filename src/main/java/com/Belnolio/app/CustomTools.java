/*
 * Static clipboard helpers that fetch the clipboard service from the given Context;
 * copyToClipboard places a string on the system clipboard as a plain-text clip.
 */
package com.Belnolio.app;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class CustomTools {
	public static void copyToClipboard(Context context, String text) {
		// A null context or null text returns without touching the clipboard.
		if(context == null || text == null) return;
        ClipboardManager clipboard = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied Text", text);
        // getSystemService may return null, in which case the clip is built but never set.
        if(clipboard != null) clipboard.setPrimaryClip(clip);
    }

    public static void pasteFromClipboard(Context context){
		if(context == null) return;
        ClipboardManager clipboard = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
    }
}
