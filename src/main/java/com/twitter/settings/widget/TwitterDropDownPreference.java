/*
 * A list preference shown as an inline spinner row. The adapter is filled from the entries at
 * construction and again whenever entries are set. onBindView attaches the spinner and selects the
 * stored value. A spinner selection writes the matching entry value back through the change
 * listener. A click goes first to an optional interceptor and opens the spinner only if the
 * interceptor does not handle it.
 */
package com.twitter.settings.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.twitter.util.StringUtils;

import unnamed.PreferenceLayouts;
import unnamed.SpinnerIds;

public class TwitterDropDownPreference extends TwitterListPreference {

    private final ArrayAdapter<String> adapter;
    /**
     * Null until onBindView runs unless passed to the package-level constructor; onClick needs it
     * set whenever the interceptor does not take the click.
     */
    private Spinner spinner;
    private TwitterDropDownPreference.ClickInterceptor clickInterceptor;
    private final AdapterView.OnItemSelectedListener onItemSelectedListener = new AdapterView.OnItemSelectedListener() {
        public void onItemSelected(AdapterView parent, View view, int position, long id) {
            // Negative positions are ignored. The value is set only when it differs from the
            // current one and the change listener accepts it, so the selection made in onBindView
            // for the stored value does not call the listener again.
            if (position >= 0) {
                String value = TwitterDropDownPreference.this.getEntryValues()[position].toString();
                if (!value.equals(TwitterDropDownPreference.this.getValue()) && TwitterDropDownPreference.this.callChangeListener(value)) {
                    TwitterDropDownPreference.this.setValue(value);
                }
            }

        }

        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    private ArrayAdapter<String> createAdapter() {
        return new ArrayAdapter<String>(this.getContext(), android.R.layout.simple_spinner_dropdown_item);
    }

    /**
     * Returns the index of the first entry value equal to the given value, or -1 for a null value,
     * a null values array or no match; for example, values [a, b] and value b give 1.
     */
    private int findValueIndex(String value) {
        CharSequence[] values = this.getEntryValues();
        if (value != null && values != null) {
            for (int i = 0; i < values.length; ++i) {
                if (StringUtils.contentEquals(values[i], value)) {
                    return i;
                }
            }
        }

        return -1;
    }

    /**
     * Clears first, so repeated calls replace the entries instead of appending to them.
     */
    private void refreshEntries() {
        this.adapter.clear();
        if (this.getEntries() != null) {
            CharSequence[] entries = this.getEntries();
            for (CharSequence entry : entries) {
                this.adapter.add(entry.toString());
            }
        }

    }

    public Spinner getSpinner() {
        return this.spinner;
    }

    public void setClickInterceptor(TwitterDropDownPreference.ClickInterceptor clickInterceptor) {
        this.clickInterceptor = clickInterceptor;
    }

    protected void notifyChanged() {
        super.notifyChanged();
        this.adapter.notifyDataSetChanged();
    }

    protected void onBindView(View view) {
        this.spinner = (Spinner) view.findViewById(SpinnerIds.spinner);
        this.spinner.setAdapter(this.adapter);
        this.spinner.setOnItemSelectedListener(this.onItemSelectedListener);
        // The index can be -1 when the stored value matches no entry value.
        this.spinner.setSelection(this.findValueIndex(this.getValue()));
        super.onBindView(view);
    }

    protected void onClick() {
        // The interceptor returns true to consume the click; otherwise the spinner opens its
        // dropdown.
        if (this.clickInterceptor == null || !this.clickInterceptor.handleClick()) {
            this.spinner.performClick();
        }
    }

    public void setEntries(CharSequence[] entries) {
        super.setEntries(entries);
        this.refreshEntries();
    }

    /**
     * Lets a spinner and an interceptor be supplied up front; the public constructors pass null
     * for both, and onBindView later replaces the spinner with the one in the row.
     */
    TwitterDropDownPreference(Context context, AttributeSet attrs, Spinner spinner, TwitterDropDownPreference.ClickInterceptor clickInterceptor) {
        super(context, attrs);
        this.adapter = this.createAdapter();
        this.spinner = spinner;
        this.clickInterceptor = clickInterceptor;
        this.refreshEntries();
        this.setLayoutResource(PreferenceLayouts.dropDownLayout);
    }

    public TwitterDropDownPreference(Context context, AttributeSet attrs) {
        this(context, attrs, null, null);
    }

    public TwitterDropDownPreference(Context context) {
        this(context, null);
    }

    public interface ClickInterceptor {
        boolean handleClick();
    }
}
