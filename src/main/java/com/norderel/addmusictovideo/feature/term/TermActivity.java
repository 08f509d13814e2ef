/*
 * Builds a screen whose text view shows one formatted sentence in which the terms label and the
 * privacy-policy label are each made clickable. createBinding inflates the layout and checks its
 * required child views. initConfig then fills and spans the text through the binding returned by
 * getBinding. provide lazily creates a single component manager for the activity and returns its
 * generated component, and the constructor registers an injector for when a context becomes
 * available.
 */
package com.norderel.addmusictovideo.feature.term;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.norderel.addmusictovideo.R;

import app.actions.ActionClickListener;
import app.actions.ActivityInjector;
import app.common.Provider;
import app.util.TimeFormatter;
import app.links.ClickAction;
import app.media.BaseActivity;
import app.ui.binding.TermBinding;
import app.ui2.UnderlineClickSpan;
import kotlin.Pair;
import androidx.viewbinding.ViewBindings;
import app.prefs.SharedPrefs;
import kotlin.jvm.internal.Intrinsics;
import text.regex.StringSearch;

public final class TermActivity extends BaseActivity implements Provider {

    /**
     * Base for the link search; the loop's first search starts at initialIndex - 1 + 1, which is
     * 0.
     */
    public static final int initialIndex = 0;

    public SharedPrefs helper;

    /** The injected prefs under the name the accept click reads. */
    public final SharedPrefs getSharedPref() {
        return helper;
    }

    public TermActivity() {
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available.
        addOnContextAvailableListener(new ActivityInjector(this, 24));
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent; the root is cast to ConstraintLayout when the binding is
        // built.
        View root = getLayoutInflater().inflate(R.layout.activity_term, null, false);
        // viewId tracks the view currently being looked up, so when any lookup returns null the
        // exception names that view.
        int viewId = R.id.tvTerm;
        TextView tvTerm = (TextView) ViewBindings.findChildViewById(root, R.id.tvTerm);
        if (tvTerm != null) {
            viewId = R.id.btnNext;
            View btnNext = ViewBindings.findChildViewById(root, R.id.btnNext);
            if (btnNext != null) {
                viewId = R.id.edtPassword;
                TextView edtPassword = (TextView) ViewBindings.findChildViewById(root, R.id.edtPassword);
                // edtPassword must exist for the binding to be built, even though it is not passed
                // to TermBinding.
                if (edtPassword != null) {
                    viewId = R.id.tvTermAndPolicy;
                    TextView tvTermAndPolicy = (TextView) ViewBindings.findChildViewById(root, R.id.tvTermAndPolicy);
                    if (tvTermAndPolicy != null) {
                        return new TermBinding((ConstraintLayout) root, tvTerm, btnNext, tvTermAndPolicy);
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null; for example, a missing btnNext
        // puts its resource name in the message.
        String resourceName = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initConfig(Bundle bundle) {
        super.initConfig(bundle);
        Pair[] links = new Pair[2];
        String term = getString(R.string.term_label);
        Intrinsics.checkNotNullExpressionValue(term, "getString(...)");
        String policy = getString(R.string.privacy_policy);
        Intrinsics.checkNotNullExpressionValue(policy, "getString(...)");
        ((TermBinding) getBinding()).tvTermAndPolicy.setText(getString(R.string.program_term, term, policy));
        Pair termLink = new Pair(term, new ClickAction(this, 1));
        links[0] = termLink;
        Pair policyLink = new Pair(policy, new ClickAction(this, 0));
        links[1] = policyLink;
        TextView textView = ((TermBinding) getBinding()).tvTermAndPolicy;
        Intrinsics.checkNotNullExpressionValue(textView, "tvTermAndPolicy");
        SpannableString spannableString = new SpannableString(textView.getText());
        // Starts at -1 so that the first search begins at index 0.
        int fromIndex = initialIndex - 1;
        // Make each link label clickable, searching after the previous match
        for (Pair pair : links) {
            UnderlineClickSpan underlineClickSpan = new UnderlineClickSpan(pair);
            // Each search starts one past the previous match, so the policy label is searched for
            // after the terms label; if the terms label is not found, fromIndex becomes -1 and the
            // next search starts again at 0.
            int indexOf$default = StringSearch.indexOf(textView.getText().toString(), (String) pair.getFirst(), fromIndex + 1, false, 4);
            fromIndex = indexOf$default;
            if (indexOf$default != -1) {
                // The span runs from the match start to start plus label length; for example, a
                // 5-character label found at 10 covers 10 to 15.
                spannableString.setSpan(underlineClickSpan, indexOf$default, ((String) pair.getFirst()).length() + indexOf$default, 33);
            }
        }
        // Without LinkMovementMethod, the click spans would not receive touches.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableString, TextView.BufferType.SPANNABLE);
        ((TermBinding) getBinding()).tvTerm.setOnClickListener(new ActionClickListener(this, 24));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass's default factory rather than replacing it.
        return TimeFormatter.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * volatile so that a thread reading it outside the lock sees a fully constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // app.common.Provider
    public final Object provide() {
        // Lazily create the component manager with double-checked locking
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        // Once the manager exists, every call returns the component from that same manager.
        return this.componentManager.generatedComponent();
    }
}
