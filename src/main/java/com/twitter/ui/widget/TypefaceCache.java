package com.twitter.ui.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.SparseArray;

import androidx.core.content.res.ResourcesCompat;

import com.twitter.util.errorreporter.ErrorReporter;

import java.util.HashMap;
import java.util.Map;

import unnamed.CustomFonts;
import unnamed.FontIds;
import unnamed.LazyValue;
import unnamed.Singletons;

/**
 * {@link Typeface} cache and factory, shared as a single instance.
 */
public class TypefaceCache {
    /**
     * Guarded by the synchronized getInstance.
     */
    private static TypefaceCache instance;

    public final Typeface regular;
    public final Typeface italic;

    public final Typeface bold;
    public final Typeface boldItalic;
    private final LazyValue<Typeface> black;
    private final LazyValue<Typeface> light;
    private final LazyValue<Typeface> medium;
    private final LazyValue<Typeface> thin;

    public final boolean isLargeScreen;
    private final Context appContext;
    private final Map<String, Typeface> typefaceByName;
    private final SparseArray<Typeface> typefaceById;

    private TypefaceCache(Context context) {
        appContext = context.getApplicationContext();

        typefaceByName = new HashMap<>();
        typefaceById = new SparseArray<>();

        // Computed once from the first caller's resources and never updated afterwards.
        isLargeScreen = isLargeScreen(context.getResources());

        // Italic is derived from the regular font. Both bold styles come from the bold font file.
        if (CustomFonts.isEnabled()) {
            regular = loadFont(context, FontIds.regular);
            italic = Typeface.create(regular, Typeface.ITALIC);

            Typeface boldTypeface = loadFont(context, FontIds.bold);
            bold = Typeface.create(boldTypeface, Typeface.BOLD);
            boldItalic = Typeface.create(boldTypeface, Typeface.BOLD_ITALIC);

            // Extra weights are loaded only when first requested, from the application context so
            // that the shared instance keeps no screen alive.
            thin = new LazyValue<>(() -> loadFont(appContext, FontIds.thin));
            light = new LazyValue<>(() -> loadFont(appContext, FontIds.light));
            medium = new LazyValue<>(() -> loadFont(appContext, FontIds.medium));
            black = new LazyValue<>(() -> loadFont(appContext, FontIds.black));
        } else {
            // Without custom fonts, every style maps to a system sans-serif family.
            regular = Typeface.create("sans-serif", Typeface.NORMAL);
            italic = Typeface.create(regular, Typeface.ITALIC);

            bold = Typeface.create("sans-serif", Typeface.BOLD);
            boldItalic = Typeface.create("sans-serif", Typeface.BOLD_ITALIC);

            thin = new LazyValue<>(() -> Typeface.create("sans-serif-thin", Typeface.NORMAL));
            light = new LazyValue<>(() -> Typeface.create("sans-serif-light", Typeface.NORMAL));
            medium = new LazyValue<>(() -> Typeface.create("sans-serif-medium", Typeface.NORMAL));
            black = new LazyValue<>(() -> Typeface.create("sans-serif-black", Typeface.NORMAL));
        }
    }

    /**
     * Returns the shared instance of TypefaceCache, creating it on first use.
     */
    public static synchronized TypefaceCache getInstance(Context context) {
        // Only the first caller's context builds the instance; contexts passed later are ignored.
        if (instance == null) {
            instance = new TypefaceCache(context);
            Singletons.register(TypefaceCache.class);
        }

        return instance;
    }

    /**
     * Loads a font resource, falling back to sans-serif when it can't be resolved. Caller is
     * responsible for providing a Context from which the font can be loaded.
     */
    private static Typeface loadFont(Context context, int fontId) {
        // Never returns null. A null load or a missing resource is reported and replaced by
        // sans-serif. Other exceptions propagate.
        try {
            Typeface font = ResourcesCompat.getFont(context, fontId);
            if (font != null) {
                return font;
            }
            ErrorReporter.report(new Throwable("Error trying to get font from a restricted Context"));
            return Typeface.SANS_SERIF;
        } catch (Resources.NotFoundException exception) {
            // Stays empty when the resource name can't be resolved, so the report is still sent.
            String key = "";
            try {
                key = context.getResources().getResourceName(fontId);
            } catch (Exception ignored) {
                // ignored
            }

            ErrorReporter.report(new Throwable("Error trying to resolve font for " + key, exception));
            return Typeface.SANS_SERIF;
        }
    }

    /**
     * Helper method for determining if a resources object is referencing a high-density or
     * large screen configuration.
     */
    private static boolean isLargeScreen(Resources resources) {
        DisplayMetrics metrics = resources.getDisplayMetrics();
        Configuration configuration = resources.getConfiguration();
        // Either condition is enough: a 320 dpi phone qualifies, and so does a 160 dpi device with
        // a 600dp smallest width.
        return metrics.densityDpi >= 320 || configuration.smallestScreenWidthDp >= 600;
    }

    /**
     * Every style other than BOLD, ITALIC and BOLD_ITALIC, NORMAL included, yields regular.
     */
    public Typeface getTypeface(int style) {
        switch (style) {
            case Typeface.BOLD:
                return bold;
            case Typeface.ITALIC:
                return italic;
            case Typeface.BOLD_ITALIC:
                return boldItalic;
            default:
                return regular;
        }
    }

    /** Standard bold typeface */
    public Typeface getBold() {
        return bold;
    }

    /** Thin weight typeface, created on first use. */
    public Typeface getThin() {
        return thin.get();
    }

    /**
     * When on large screen devices, replaces `oldTypeface` with the appropriate large form typeface.
     */
    public Typeface resolveTypeface(Typeface oldTypeface, boolean boldIsRegularItalic) {
        if (isLargeScreen && boldIsRegularItalic) {
            // A null typeface is treated as NORMAL and resolves to regular. Outside this branch
            // the argument is returned unchanged, even if null.
            int style = oldTypeface != null ? oldTypeface.getStyle() : Typeface.NORMAL;
            return getTypeface(style);
        }

        return oldTypeface;
    }
}
