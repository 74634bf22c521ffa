package app.ads2;

import android.view.View;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class AdViewClickListener implements View.OnClickListener {
    public AdViewBinder owner;

    public AdViewClickListener(AdViewBinder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
    }
}
