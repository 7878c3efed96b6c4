package com.twitter.ui.widget;

/**
 * The view model an EditText is bound to, named by {@link EditTextModule}'s view binding.
 */
public final class EditTextViewModel {
}
