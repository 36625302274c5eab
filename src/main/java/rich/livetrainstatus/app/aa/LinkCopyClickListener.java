/*
 * Copies the link activity's static link string to the clipboard on click and confirms with a
 * snackbar.
 */
package rich.livetrainstatus.app.aa;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

class LinkCopyClickListener implements View.OnClickListener {
    final Open_Link_Activity activity;
    final ClipboardManager clipboardManager;

    LinkCopyClickListener(Open_Link_Activity activity, ClipboardManager clipboardManager) {
        this.activity = activity;
        this.clipboardManager = clipboardManager;
    }

    @Override
    public void onClick(View v) {
        // Reads the static link at click time, so the copied text is whatever value it holds when
        // the button is pressed, not at construction.
        ClipData clipData = ClipData.newPlainText("Source Text",Open_Link_Activity.link);
        clipboardManager.setPrimaryClip(clipData);
        // The snackbar is anchored to the clicked view.
        Snackbar.make(v, "Link has Been Copied.", Snackbar.LENGTH_LONG).show();
    }
}
