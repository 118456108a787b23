package app.time;

import app.clock.ClockProvider;

import di.KoinContext;

import app.coroutines.resume.AppUtils;

import shared.library.DateFormats;

import support.MapUtils;

public final class ClockSource implements ClockProvider {
    public final int hour;

    public ClockSource() {
        // Read once at construction, so the hour stays fixed for the whole life of this object.
        this.hour = Integer.parseInt(AppUtils.formatLocalDate(System.currentTimeMillis(), DateFormats.HOUR.getFormatString()));
    }

    @Override
    public KoinContext getClock() {
        return MapUtils.currentKoinContext();
    }
}
