/*
 * Click listener whose onClick ignores every click it receives.
 */
package ui.popup;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }
}
