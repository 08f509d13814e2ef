/*
 * Child layout parameters for a CoordinatorLayout: margins plus gravity, keyline, an anchor, inset
 * and dodge edges, and an attached Behavior. The attribute constructor reads these from XML and
 * can build the Behavior by reflection from a class name, caching constructors per thread.
 * setBehavior swaps behaviors and calls the detach and attach hooks in that order. The other
 * constructors take only size and margins from their source, and every coordinator field starts at
 * its default.
 */
package app.layout.coordinator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.ffmpeg.FFmpegCommands;

import E.a_2;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public final class BehaviorLayoutParams extends ViewGroup.MarginLayoutParams {
    public int anchorGravity;
    public int anchorId;
    public View anchorView;
    /**
     * Set from XML in the attribute constructor or through setBehavior; stays null when no
     * behavior was given.
     */
    public Behavior behavior;
    /**
     * True once a behavior value was given in XML or set in code, even when that value resolved to
     * null.
     */
    public boolean behaviorResolved;
    public boolean didBlockInteraction;
    public boolean didBlockTouch;
    public boolean didTouchAnchor;
    public boolean didTouchDodge;
    public View dodgeView;
    public int dodgeInsetEdge;
    public int gravity;
    public int insetEdge;
    public int insetOffset;
    public final Rect insetsRect;
    public int keyline;
    public int resId;

    public BehaviorLayoutParams() {
        // Both dimensions are -2, which is ViewGroup.LayoutParams.WRAP_CONTENT.
        super(-2, -2);
        this.behaviorResolved = false;
        this.gravity = 0;
        this.keyline = 0;
        this.anchorId = -1;
        this.resId = -1;
        this.anchorGravity = 0;
        this.dodgeInsetEdge = 0;
        this.insetsRect = new Rect();
    }

    public BehaviorLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.behaviorResolved = false;
        this.gravity = 0;
        this.keyline = 0;
        this.anchorId = -1;
        this.resId = -1;
        this.anchorGravity = 0;
        this.dodgeInsetEdge = 0;
        this.insetsRect = new Rect();
        // Each index in this array selects one styled attribute; the default passed with each read
        // is what the field keeps when that attribute is absent.
        TypedArray a = context.obtainStyledAttributes(attributeSet, a_2.b);
        this.gravity = a.getInteger(0, 0);
        this.resId = a.getResourceId(1, -1);
        this.keyline = a.getInteger(2, 0);
        this.anchorId = a.getInteger(6, -1);
        this.anchorGravity = a.getInt(5, 0);
        this.dodgeInsetEdge = a.getInt(4, 0);
        // Index 3 holds the behavior class name; an empty string marks the params as resolved but
        // leaves behavior null.
        boolean hasValue = a.hasValue(3);
        this.behaviorResolved = hasValue;
        if (hasValue) {
            String string = a.getString(3);
            String widgetPackageName = CoordinatorLayout.v;
            Behavior parsedBehavior;
            if (TextUtils.isEmpty(string)) {
                parsedBehavior = null;
            } else {
                // Resolve relative class names against the app package or the widget package
                if (string.startsWith(".")) {
                    // With package "com.example", ".MyBehavior" becomes "com.example.MyBehavior".
                    string = context.getPackageName() + string;
                } else if (string.indexOf(46) < 0) {
                    String packageName = CoordinatorLayout.v;
                    if (!TextUtils.isEmpty(packageName)) {
                        string = packageName + "." + string;
                    }
                }
                try {
                    // Constructors are cached in a map kept per thread and keyed by the resolved
                    // class name, so each name is looked up by reflection only once per thread.
                    ThreadLocal constructors = CoordinatorLayout.x;
                    Map map = (Map) constructors.get();
                    if (map == null) {
                        map = new HashMap<>();
                        constructors.set(map);
                    }
                    Constructor constructor = (Constructor) map.get(string);
                    if (constructor == null) {
                        // The class is loaded without running its static initializer and must have
                        // a public constructor matching the parameter types in
                        // CoordinatorLayout.w.
                        constructor = Class.forName(string, false, context.getClassLoader())
                                .getConstructor(CoordinatorLayout.w);
                        constructor.setAccessible(true);
                        map.put(string, constructor);
                    }
                    parsedBehavior = (Behavior) constructor.newInstance(context, attributeSet);
                } catch (Exception e) {
                    // A missing class, a missing constructor or a throwing constructor all end
                    // inflation with this RuntimeException, and the cause is kept.
                    throw new RuntimeException(FFmpegCommands.concat("Could not inflate Behavior subclass ", string), e);
                }
            }
            this.behavior = parsedBehavior;
        }
        // The TypedArray is recycled before the attach callback runs, so onAttachedToLayoutParams
        // must not depend on it.
        a.recycle();
        Behavior behavior = this.behavior;
        if (behavior != null) {
            behavior.onAttachedToLayoutParams(this);
        }
    }

    public BehaviorLayoutParams(BehaviorLayoutParams behaviorLayoutParams) {
        // Only size and margins come from the source; behavior, anchor and gravity are not copied
        // and start at their defaults.
        super(behaviorLayoutParams);
        this.behaviorResolved = false;
        this.gravity = 0;
        this.keyline = 0;
        this.anchorId = -1;
        this.resId = -1;
        this.anchorGravity = 0;
        this.dodgeInsetEdge = 0;
        this.insetsRect = new Rect();
    }

    public BehaviorLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
        this.behaviorResolved = false;
        this.gravity = 0;
        this.keyline = 0;
        this.anchorId = -1;
        this.resId = -1;
        this.anchorGravity = 0;
        this.dodgeInsetEdge = 0;
        this.insetsRect = new Rect();
    }

    public BehaviorLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
        this.behaviorResolved = false;
        this.gravity = 0;
        this.keyline = 0;
        this.anchorId = -1;
        this.resId = -1;
        this.anchorGravity = 0;
        this.dodgeInsetEdge = 0;
        this.insetsRect = new Rect();
    }

    /**
     * Setting the same instance again does nothing; otherwise the old behavior is detached before
     * the new one is attached, and the params count as resolved even when behavior is null.
     */
    public final void setBehavior(Behavior behavior) {
        Behavior behavior2 = this.behavior;
        if (behavior2 != behavior) {
            if (behavior2 != null) {
                behavior2.onDetachedFromLayoutParams();
            }
            this.behavior = behavior;
            this.behaviorResolved = true;
            if (behavior != null) {
                behavior.onAttachedToLayoutParams(this);
            }
        }
    }

    /**
     * Flag 0 reads didTouchAnchor, flag 1 reads didTouchDodge, and any other value returns false.
     */
    public final boolean isFlagSet(int i) {
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            return this.didTouchDodge;
        }
        return this.didTouchAnchor;
    }
}
