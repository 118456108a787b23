package app.findmap.listener;

/** The screen that hears the find map search sheet (the find map fragment). */
public interface FindMapListener {
}
