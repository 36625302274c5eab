package rich.livetrainstatus.app.aa;

import android.view.View;

/**
 * Fifth category button, PNR Status: stores its id and title, then opens the link screen.
 */
class Category5ClickListener implements View.OnClickListener {
    final Train_Status_Catogarory activity;

    Category5ClickListener(Train_Status_Catogarory activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Train_Status_Catogarory.categoryId = 5;
        Train_Status_Catogarory.categoryTitle = "PNR Status";
        activity.openLinkScreen();
    }
}
