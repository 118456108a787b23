package app.daldaren;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.garvivik.driverapp.android.mobile.ui.vehicleinfo.daldaren.DaldaRenViewModel;
import kotlin.Unit;

/**
 * Clickable text span that forwards clicks to the view model.
 */
public final class DaldaRenLinkSpan extends ClickableSpan {
    public final DaldaRenViewModel viewModel;

    public DaldaRenLinkSpan(DaldaRenViewModel daldaRenViewModel) {
        this.viewModel = daldaRenViewModel;
    }

    @Override
    public final void onClick(View widget) {
        bh.g_2.o(widget, "widget");
        // The click carries no data; only Unit.INSTANCE is passed on.
        this.viewModel.navigation.i(Unit.INSTANCE);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        bh.g_2.o(textPaint, "textPaint");
        // Calling super first keeps the platform link styling before the underline is set.
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(true);
    }
}
