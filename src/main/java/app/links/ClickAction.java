package app.links;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.norderel.addmusictovideo.feature.term.TermActivity;

/**
 * Link of the terms screen: kind 1 opens the terms page, any other kind the privacy policy (the
 * same pages as the settings rows).
 */
public final class ClickAction implements View.OnClickListener {
    public final TermActivity activity;
    public final int kind;

    public ClickAction(TermActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        String url = kind == 1 ? "https://terms.example/terms-conditions" : "https://privacy.example/privacy-policy/";
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
