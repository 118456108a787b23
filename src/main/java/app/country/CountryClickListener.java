package app.country;

/**
 * The screen that owns a {@link CountryAdapter}; a click on a row is handed to it through the
 * adapter's listener field.
 */
public interface CountryClickListener {
}
