/*
 * A chart marker that finds its text and container views by id and keeps the given marker map.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import charts.BaseMarkerView;

import com.garvivik.driverapp.android.R;

import geometry.ChartPoint;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MarkerView extends BaseMarkerView {
    public final Map markers;
    public final View markerContainer;
    public final TextView markerText;

    public MarkerView(Context context, LinkedHashMap markers) {
        super(context);
        this.markers = markers;
        this.markerText = (TextView) findViewById(R.id.marker_text);
        this.markerContainer = findViewById(R.id.marker_container);
    }

    @Override
    public ChartPoint getOffset() {
        // Moves the marker left by half its width and up by its full height, which centres it
        // above the point; for example, a 100 by 40 view gives (-50, -40).
        return new ChartPoint(-(getWidth() / 2.0f), -getHeight());
    }
}
