/*
 * Text span that is drawn underlined and, when tapped, sets the view model's navigation value to
 * Unit, carrying a signal and no data.
 */
package app.daldaren;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.garvivik.driverapp.android.mobile.ui.vehicleinfo.daldaren.DaldaRenViewModel;
import kotlin.Unit;

public final class DaldaRenLinkSpan extends ClickableSpan {
    public final DaldaRenViewModel viewModel;

    public DaldaRenLinkSpan(DaldaRenViewModel daldaRenViewModel) {
        this.viewModel = daldaRenViewModel;
    }

    @Override
    public final void onClick(View widget) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(widget, "widget");
        this.viewModel.navigation.setValue(Unit.INSTANCE);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textPaint, "textPaint");
        // The base call applies the link colour and its default underline first; setting underline
        // afterwards keeps it on whatever the base does.
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(true);
    }
}
