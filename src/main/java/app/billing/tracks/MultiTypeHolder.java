package app.billing.tracks;

// Imports only the left-out arms below need.
/*
import F2.i_2;

import K2.g_2;

import M2.l;

import O2.h_2;

import R0.G_2;

import S.G0_2;
import S.J0;
import S.w_2;
*/

import T9.H_2;
import T9.z_2;


import kotlinx.coroutines.CoroutineDispatcher;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import app.billing2.BillingManager;
import app.billing2.SubsNotifier;
import app.billing2.PurchaseLoadState;
import app.billing2.PurchasesCallback;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/*
import e4.k;

import g3.j_2;
import g3.n_2;
*/

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import okio.Buffer;
import okio.ByteString;
import okio.Options;

/*
import s4.L_2;

import t0.I_2;
import t0.r_2;

import w0.q_2;
import w0.x_2;

import w1.E_2;
*/

/**
 * Multiple data holder; the meaning of {@link #first} and {@link #second} depends on {@link #kind}.
 */
public final class MultiTypeHolder implements /* R4.a_2, w_2, (left out) */ PurchasesCallback {
  /**
   * Kinds in use: 0 stream wrapper, 4 colors and positions, 5 bandwidth meter, 6 cache and pool, 7
   * stack-trace callbacks, 9 atomic reference, 13 pair, 14 caption formats, 15 JSON options. Most
   * methods cast the fields without checking kind, so calling one on the wrong kind throws
   * ClassCastException.
   */
  public final int kind;
  public Object first;
  public Object second;

  public MultiTypeHolder(int kind, Object first, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  /**
   * Each entry holds a string's JSON-quoted form without the opening quote. For example, id
   * becomes the bytes i, d and a closing quote.
   */
  // Kinds 0, 15: JSON options and stream wrapper internals that nothing here starts; no public API (left out).
  /*
  public static MultiTypeHolder optionsOf(String... escapedJsonStrings) {
    try {
      ByteString[] output = new ByteString[escapedJsonStrings.length];
      Buffer buffer = new Buffer();
      for (int i = 0; i < escapedJsonStrings.length; i++) {
        String value = escapedJsonStrings[i];
        String[] replacements = z2.b_2.g;
        // Write the value as a quoted JSON string, then drop the opening quote.
        buffer.writeByte(34);
        int length = value.length();
        int last = 0;
        for (int j = 0; j < length; j++) {
          char ch = value.charAt(j);
          String replacement;
          // ASCII characters are escaped only where the table has an entry. Other characters pass
          // through unchanged, except U+2028 and U+2029, which are line terminators in JavaScript.
          if (ch < '\u0080') {
            replacement = replacements[ch];
            if (replacement == null) {
              continue;
            }
          } else if (ch == '\u2028') {
            replacement = "\\u2028";
          } else {
            if (ch != '\u2029') {
              continue;
            }
            replacement = "\\u2029";
          }
          // last marks the first index not yet written, so each unescaped run is copied in a
          // single call.
          if (last < j) {
            buffer.writeUtf8(value, last, j);
          }
          buffer.writeUtf8(replacement);
          last = j + 1;
        }
        if (last < length) {
          buffer.writeUtf8(value, last, length);
        }
        buffer.writeByte(34);
        // Dropping the opening quote and then draining the rest leaves the buffer empty for the
        // next string.
        buffer.readByte();
        output[i] = buffer.readByteString();
      }
      // The clone keeps later changes to the caller's array out of the stored strings.
      return new MultiTypeHolder(15, escapedJsonStrings.clone(), Options.of(output));
    } catch (IOException impossible) {
      throw new AssertionError(impossible);
    }
  }

  public MultiTypeHolder(I1.o_2 wrappedStream) {
    kind = 0;
    first = wrappedStream;
    second = new StreamWrapper(wrappedStream, 0);
  }
  */

  public final void reset() {
    switch (kind) {
      default:
        first = null;
        second = null;
        break;
    }
  }

  /**
   * first must be the HashSet from the default constructor. Only a session added while none is
   * pending becomes second and gets a provisioning request posted. Later sessions just join the
   * set.
   */
  // Drm sessions, SEI parsing, cache keys, bottom-sheet insets: media3, Glide, Material internals that nothing here starts; no public API (left out).
  /*
  public final void addSession(D0.e_2 drmSessionManager) {
    switch (kind) {
      default:
        ((HashSet) first).add(drmSessionManager);
        if (((D0.e_2) second) != null) {
          break;
        }
        second = drmSessionManager;
        D0.w_2 provisionRequest = drmSessionManager.b.getProvisionRequest();
        drmSessionManager.y = provisionRequest;
        Handler handler = drmSessionManager.s;
        int i = x_2.a;
        Objects.requireNonNull(provisionRequest);
        Objects.requireNonNull(handler);
        Message obtainMessage = handler.obtainMessage(0, new D0.b_2(K0.s_2.b.getAndIncrement(), true, SystemClock.elapsedRealtime(), provisionRequest));
        obtainMessage.sendToTarget();
        break;
    }
  }

  public final void failSessions(Exception error, boolean isRecoverable) {
    switch (kind) {
      default:
        this.second = null;
        // The pending session is cleared and the set emptied before the callbacks run, so sessions
        // added during them start a new round.
        HashSet set = (HashSet) this.first;
        L_2 keysCopy = L_2.l(set);
        set.clear();
        s4.a_2 listIterator = keysCopy.listIterator(0);
        while (listIterator.hasNext()) {
          D0.e_2 drmSession = (D0.e_2) listIterator.next();
          drmSession.i(error, isRecoverable ? 1 : 3);
        }
        break;
    }
  }

  public final void parseSei(long presentationTimeUs, q_2 userDataPayload) {
    switch (kind) {
      default:
        int userDataSize = userDataPayload.a();
        // Payloads under 9 bytes are ignored without being read. Only one exact combination of
        // provider, identifier and type code is passed on to the tracks in second.
        if (userDataSize >= 9) {
          int providerCode = userDataPayload.g();
          int userIdentifier = userDataPayload.g();
          int userDataTypeCode = userDataPayload.u();
          if (providerCode == 434 && userIdentifier == 1195456820 && userDataTypeCode == 3) {
            R0.b_2.e(presentationTimeUs, userDataPayload, (G_2[]) second);
            break;
          }
        }
        break;
    }
  }

  public final String computeHash(g_2 key) {
    String id;
    // first is the key-to-id cache and second the digest pool, both set up by kind 6. Each lock is
    // held only briefly, so two threads may compute the same id.
    synchronized (((j_2) first)) {
      id = (String) ((j_2) first).a(key);
    }
    if (id == null) {
      // The pooled digest is returned in the finally block, even when hashing fails.
      h_2 pooled = (h_2) ((B.c_2) this.second).f();
      try {
        key.b(pooled.b);
        byte[] digest = pooled.b.digest();
        char[] cArr = n_2.b;
        // The hex buffer is shared, so filling it and building the String happen under its lock.
        // The whole array becomes the id, so its length must be exactly twice the digest length.
        synchronized (cArr) {
          for (int i = 0; i < digest.length; i++) {
            int b = digest[i] & 255;
            int i2 = i * 2;
            char[] cArr2 = n_2.a;
            // The high nibble comes first: byte 0xA7 selects table entries 10 and then 7.
            cArr[i2] = cArr2[b >>> 4];
            cArr[i2 + 1] = cArr2[b & 15];
          }
          id = new String(cArr);
        }
      } finally {
        ((B.c_2) this.second).d(pooled);
      }
    }
    synchronized (((j_2) first)) {
      ((j_2) first).d(key, id);
    }
    return id;
  }

  @Override
  public J0 s(View view, J0 insets) {
    // Padding is rebuilt from the initial padding held in second, not the current padding, so
    // repeated inset dispatches don't add up.
    P0.i_2 initialPadding = (P0.i_2) second;
    int initialStart = initialPadding.a;
    C2.z_2 callback = (C2.z_2) first;
    G0_2 impl = insets.a;
    K.f_2 systemBarInsets = impl.f(7);
    K.f_2 imeInsets = impl.f(32);
    BottomSheetBehavior behavior = (BottomSheetBehavior) callback.c;
    behavior.w = systemBarInsets.b;
    boolean isRtl = k.f(view);
    int paddingBottom = view.getPaddingBottom();
    int paddingLeft = view.getPaddingLeft();
    int paddingRight = view.getPaddingRight();
    boolean paddingBottomSystemWindowInsets = behavior.o;
    if (paddingBottomSystemWindowInsets) {
      paddingBottom = (behavior.v = insets.a()) + initialPadding.c;
    }
    int initialEnd = initialPadding.b;
    if (behavior.p) {
      // In RTL, the left side takes the initial end padding and the right side takes the initial
      // start padding.
      paddingLeft = (isRtl ? initialEnd : initialStart) + systemBarInsets.a;
    }
    if (behavior.q) {
      paddingRight = (!isRtl ? initialEnd : initialStart) + systemBarInsets.c;
    }
    ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
    boolean marginsChanged = false;
    // Layout params are reapplied only when a margin actually changed, which avoids needless
    // layout requests.
    if (behavior.s && lp.leftMargin != systemBarInsets.a) {
      lp.leftMargin = systemBarInsets.a;
      marginsChanged = true;
    }
    if (behavior.t && lp.rightMargin != systemBarInsets.c) {
      lp.rightMargin = systemBarInsets.c;
      marginsChanged = true;
    }
    if (behavior.u && lp.topMargin != systemBarInsets.b) {
      lp.topMargin = systemBarInsets.b;
      view.setLayoutParams(lp);
    } else if (marginsChanged) {
      view.setLayoutParams(lp);
    }
    view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
    boolean useImeInsets = callback.b;
    if (useImeInsets) {
      behavior.m = imeInsets.d;
    }
    // P() runs only when bottom padding or the IME inset was applied.
    if (paddingBottomSystemWindowInsets || useImeInsets) {
      behavior.P();
    }
    // The insets are returned unconsumed, so child views still receive them.
    return insets;
  }
  */

  public final boolean equals(Object other) {
    boolean result = false;
    // Kind 13 equals any R.b_2 whose a and b match first and second, with nulls compared safely.
    // Other kinds compare by identity.
    switch (kind) {
      // Kind 13: androidx Pair internals that nothing here starts; no public API (left out).
      /*
      case 13:
        if (other instanceof R.b_2) {
          R.b_2 pair = (R.b_2) other;
          if (pair.a == this.first || (pair.a != null && pair.a.equals(this.first))) {
            if (pair.b == this.second || (pair.b != null && pair.b.equals(this.second))) {
              result = true;
            }
          }
        }
        break;
      */
      default:
        result = super.equals(other);
        break;
    }
    return result;
  }

  @Override
  public final int hashCode() {
    int i = 0;
    int result = 0;
    switch (kind) {
      case 13:
        if (this.first == null) {
          result = 0;
        } else {
          result = this.first.hashCode();
        }
        if (this.second != null) {
          i = this.second.hashCode();
        }
        // The XOR of both hashes, with null counted as 0, matches equals for kind 13. Equal parts
        // such as (x, x) hash to 0.
        result = result ^ i;
        break;
      default:
        result = super.hashCode();
        break;
    }
    return result;
  }

  // Kind 7: stack-trace trimming internals that nothing here starts; no public API (left out).
  /*
  @Override
  public StackTraceElement[] i(StackTraceElement[] original) {
    // Each callback receives the original trace, not the previous result. The callbacks are
    // alternatives, tried in order until one yields at most 1024 frames, and second handles any
    // trace still too long.
    if (original.length <= 1024) {
      return original;
    } else {
      StackTraceElement[] next = original;
      for (R4.a_2 callback : (R4.a_2[]) first) {
        if (next.length <= 1024) {
          break;
        }
        next = callback.i(original);
      }
      if (next.length > 1024) {
        return ((i_2) second).i(next);
      } else {
        return next;
      }
    }
  }
  */

  @Override
  public void onPurchases(ArrayList newPurchases) {
    ArrayList inAppFull = (ArrayList) first;
    // first accumulates across calls and the manager keeps that same list, so every publish covers
    // all purchases seen so far.
    inAppFull.addAll(newPurchases);
    BillingManager manager = (BillingManager) this.second;
    manager.inAppDetails = inAppFull;
    manager.subsLoadState = PurchaseLoadState.LOADED;
    Log.d("log_billing123", "queryPurchases thread: " + Thread.currentThread());
    CoroutineDispatcher defaultDispatcher = H_2.a;
    z_2.m(z_2.a(kotlinx.coroutines.Dispatchers.getMain()), null, new SubsNotifier(manager, inAppFull, null), 3);
  }

  // Kinds 7, 14: media3 caption and stack-trace internals that nothing here starts; no public API (left out).
  /*
  public MultiTypeHolder(List formats) {
    kind = 14;
    this.first = formats;
    // createTracks fills this array with one track per format, at the same index as its format.
    this.second = new G_2[formats.size()];
  }

  public MultiTypeHolder(R4.a_2[] trackFormats) {
    kind = 7;
    this.first = trackFormats;
    this.second = new i_2();
  }
  */

  public final String toString() {
    String result = null;
    switch (kind) {
      case 13:
        result = "Pair{" + this.first + " " + this.second + "}";
        break;
      default:
        result = super.toString();
        break;
    }
    return result;
  }

  // Kind 14: media3 caption track internals that nothing here starts; no public API (left out).
  /*
  public final void createTracks(R0.q_2 output, E_2 idGenerator) {
    for (int i = 0; i < ((G_2[]) this.second).length; i++) {
      idGenerator.a();
      idGenerator.b();
      // Each format must be CEA-608 or CEA-708. The check message names the rejected type.
      G_2 track = output.track(idGenerator.d, 3);
      r_2 inputFormat = (r_2) ((List) this.first).get(i);
      String sampleMimeType = inputFormat.m;
      boolean z = "application/cea-608".equals(sampleMimeType) || "application/cea-708".equals(sampleMimeType);
      StringBuilder s = new StringBuilder();
      s.append("Invalid closed caption MIME type provided: ");
      s.append(sampleMimeType);
      w0.a_2.e(s.toString(), z);
      t0.q_2 format = new t0.q_2();
      idGenerator.b();
      format.a = idGenerator.e;
      format.l = I_2.l(sampleMimeType);
      format.e = inputFormat.e;
      format.d = inputFormat.d;
      format.D = inputFormat.E;
      format.n = inputFormat.o;
      track.a(new r_2(format));
      ((G_2[]) this.second)[i] = track;
    }
  }
  */

  public MultiTypeHolder(int kind, boolean nullV) {
    this.kind = kind;
  }

  public MultiTypeHolder(int kind) {
    this.kind = kind;
    switch (kind) {
      // Kinds 6, 9: Glide cache and pool internals that nothing here starts; no public API (left out).
      /*
      case 6:
        first = new j_2(1000L);
        second = h3.c_2.a(10, new a5.e_2(26));
        break;
      case 9:
        first = new AtomicReference<>();
        second = new w.e_2();
        break;
      */
      // Any kind other than 6 and 9 gets an empty HashSet and a null second, which addSession and
      // failSessions rely on.
      default:
        first = new HashSet<>();
        break;
    }
  }

  public MultiTypeHolder(ArrayList colors, ArrayList positions) {
    kind = 4;
    int size = colors.size();
    this.first = new int[size];
    this.second = new float[size];
    // positions needs at least as many entries as colors, and neither list may hold null.
    for (int i = 0; i < size; i++) {
      ((int[]) this.first)[i] = (Integer) colors.get(i);
      ((float[]) this.second)[i] = (Float) positions.get(i);
    }
  }

  public MultiTypeHolder(int color0, int color1) {
    kind = 4;
    // Two colors are spread evenly with stops at 0 and 1. The three-color form adds a middle stop
    // at 0.5.
    this.first = new int[]{color0, color1};
    this.second = new float[]{0f, 1f};
  }

  public MultiTypeHolder(int startColor, int midColor, int endColor) {
    kind = 4;
    this.first = new int[]{startColor, midColor, endColor};
    this.second = new float[]{0f, 0.5f, 1f};
  }

  // Kind 5: media3 bandwidth internals that nothing here starts; no public API (left out).
  /*
  public MultiTypeHolder(l bandwidthMeter, K2.a_2 bitratesToHeights) {
    kind = 5;
    this.second = bandwidthMeter;
    first = bitratesToHeights;
  }
  */
}
