/*
 * Captures the current local hour once, at construction, by formatting the system time with the
 * HOUR pattern and parsing the result as an integer. The value stays fixed for the object's life.
 * Koin lookups resolve through the global context.
 */
package app.time;

import org.koin.core.component.KoinComponent;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;

import app.coroutines.resume.AppUtils;

import shared.library.DateFormats;

public final class ClockSource implements KoinComponent {
    public final int hour;

    public ClockSource() {
        this.hour = Integer.parseInt(AppUtils.formatLocalDate(System.currentTimeMillis(), DateFormats.HOUR.getFormatString()));
    }

    @Override
    public Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
