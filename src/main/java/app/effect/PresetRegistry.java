/*
 * Builds a fixed table of effect presets once, at class load, with each preset keyed by a resource
 * ID stored as themeId, and looks presets up by that ID. createSettings sets the six per-preset
 * levels and fixes the other values. getPreset maps an ID to its shared instance, and copySettings
 * makes a separate copy for callers that need to change values. allPresets lists each preset once
 * for iteration.
 */
package app.effect;

public final class PresetRegistry {
    public static final EffectPreset defaultPreset;
    public static final EffectPreset slowPreset;
    public static final EffectPreset bouncePreset;
    public static final EffectPreset overshootPreset;
    public static final EffectPreset shortPreset;
    public static final EffectPreset longPreset;
    public static final EffectPreset fadeInPreset;
    public static final EffectPreset fadeOutPreset;
    public static final EffectPreset zoomPreset;
    public static final EffectPreset slidePreset;
    public static final EffectPreset swipePreset;
    public static final EffectPreset flipPreset;
    public static final EffectPreset shakePreset;
    public static final EffectPreset stretchPreset;
    public static final EffectPreset tiltPreset;
    public static final EffectPreset spinPreset;
    /**
     * The order here differs from the field order: shake comes last, after stretch, tilt and spin.
     * Any index-based use follows this array, not the declarations.
     */
    public static final EffectPreset[] allPresets;

    static {
        PresetRegistry registry = new PresetRegistry();
        // After the ID, the float arguments are volume, bass, treble, reverb, echo and pitch, in
        // that order, followed by the enabled flag and a mask.
        defaultPreset = createSettings(registry, 2131952376, 1.0f, 0.0f, 1.0f, 0.0f, 1.0f, 1.0f, false, 3072);
        slowPreset = createSettings(registry, 2131951820, 1.0f, 0.0f, 1.5f, 0.0f, 0.8f, 1.4f, false, 3072);
        bouncePreset = createSettings(registry, 2131952058, 1.0f, 0.0f, 1.4f, 0.0f, 1.8f, 1.0f, false, 3072);
        overshootPreset = createSettings(registry, 2131951870, 1.0f, 0.0f, 1.7f, 0.0f, 1.2f, 1.0f, false, 3072);
        shortPreset = createSettings(registry, 2131952617, 1.0f, 0.0f, 0.3f, 0.0f, 0.3f, 3.5f, false, 3072);
        longPreset = createSettings(registry, 2131952062, 1.0f, 0.0f, 1.5f, 0.0f, 0.3f, 1.4f, false, 3072);
        fadeInPreset = createSettings(registry, 2131951767, 2.2f, 10.0f, 1.0f, 0.0f, 1.0f, 1.0f, true, 1024);
        fadeOutPreset = createSettings(registry, 2131952033, 1.0f, 0.0f, 1.3f, 0.0f, 0.3f, 0.9f, true, 1024);
        zoomPreset = createSettings(registry, 2131952089, 1.0f, 0.0f, 1.3f, 0.0f, 0.8f, 1.4f, true, 1024);
        slidePreset = createSettings(registry, 2131952439, 1.0f, 0.0f, 0.9f, 0.0f, 1.4f, 0.8f, true, 1024);
        swipePreset = createSettings(registry, 2131952222, 1.0f, 0.0f, 1.0f, 0.0f, 2.0f, 1.0f, true, 1024);
        flipPreset = createSettings(registry, 2131951798, 1.0f, 0.0f, 1.0f, 0.85f, 1.0f, 1.0f, true, 1024);
        shakePreset = createSettings(registry, 2131952059, 1.0f, 10.0f, 1.0f, 0.0f, 1.0f, 1.0f, true, 1024);
        // Levels on a 0..100 scale mapped to multipliers: below 50 scales 0..1, above grows linearly.
        stretchPreset = createSettings(registry, 2131952049, 1.0f, (70 / 4.0f) - 12.5f, (30 / 10.0f) < 5.0f ? (30 / 10.0f) / 5.0f : (30 / 10.0f) - 4.0f, 0.0f, 1.0f, (70 / 10.0f) < 5.0f ? (70 / 10.0f) / 5.0f : (70 / 10.0f) - 4.0f, true, 1024);
        // The stretch arguments just above work out to bass 17.5 − 12.5 = 5.0, treble 3.0 / 5 =
        // 0.6 (since 3.0 < 5), and pitch 7.0 − 4 = 3.0 (since 7.0 is not below 5).
        tiltPreset = createSettings(registry, 2131951764, 1.0f, 0.0f, 5.5f, 0.0f, 0.7f, 1.0f, true, 1024);
        spinPreset = createSettings(registry, 2131952099, 1.0f, 8.5f, 1.0f, 0.0f, 1.0f, 1.0f, true, 1024);
        allPresets = new EffectPreset[]{defaultPreset, slowPreset, bouncePreset, overshootPreset, shortPreset, longPreset, fadeInPreset, fadeOutPreset, zoomPreset, slidePreset, swipePreset, flipPreset, stretchPreset, tiltPreset, spinPreset, shakePreset};
    }

    /**
     * This copies field by field, so edits never reach the shared static presets. Sharing the mode
     * reference is harmless because Strings cannot change.
     */
    public static final EffectPreset copySettings(EffectPreset settings) {
        EffectPreset effectPreset = new EffectPreset();
        effectPreset.themeId = settings.themeId;
        effectPreset.volume = settings.volume;
        effectPreset.bass = settings.bass;
        effectPreset.treble = settings.treble;
        effectPreset.reverb = settings.reverb;
        effectPreset.echo = settings.echo;
        effectPreset.pitch = settings.pitch;
        effectPreset.tempo = settings.tempo;
        effectPreset.noise = settings.noise;
        effectPreset.pan = settings.pan;
        String str = settings.mode;
        effectPreset.mode = str;
        effectPreset.enabled = settings.enabled;
        effectPreset.inverted = settings.inverted;
        return effectPreset;
    }

    /**
     * This returns the shared instance, not a copy, and any ID that matches none of the branches
     * falls back to defaultPreset. A caller that modifies the result changes it for every later
     * lookup unless it copies it first with copySettings.
     */
    public static final EffectPreset getPreset(int i) {
        EffectPreset effectPreset = defaultPreset;
        if (i != 2131952376) {
            if (i == 2131951820) {
                effectPreset = slowPreset;
            } else if (i == 2131952058) {
                effectPreset = bouncePreset;
            } else if (i == 2131951870) {
                effectPreset = overshootPreset;
            } else if (i == 2131952617) {
                effectPreset = shortPreset;
            } else if (i == 2131952062) {
                effectPreset = longPreset;
            } else if (i == 2131951767) {
                effectPreset = fadeInPreset;
            } else if (i == 2131952033) {
                effectPreset = fadeOutPreset;
            } else if (i == 2131952089) {
                effectPreset = zoomPreset;
            } else if (i == 2131952439) {
                effectPreset = slidePreset;
            } else if (i == 2131952222) {
                effectPreset = swipePreset;
            } else if (i == 2131951798) {
                effectPreset = flipPreset;
            } else if (i == 2131952059) {
                effectPreset = shakePreset;
            } else if (i == 2131952049) {
                effectPreset = stretchPreset;
            } else if (i == 2131951764) {
                effectPreset = tiltPreset;
            } else if (i == 2131952099) {
                effectPreset = spinPreset;
            }
        }
        return effectPreset;
    }

    // Bit 0x800 of mask forces enabled to false, as if the default argument were used.
    public static EffectPreset createSettings(PresetRegistry registry, int i, float f, float f2, float f3, float f4, float f5, float f6, boolean z, int mask) {
        // Mask 3072 is 0xC00 and contains 0x800, so the first six presets come out disabled
        // whatever z is. Mask 1024 is 0x400, so those presets keep the z they were given.
        boolean enabled = (mask & 0x800) != 0 ? false : z;
        EffectPreset effectPreset = new EffectPreset();
        effectPreset.themeId = i;
        effectPreset.volume = f;
        effectPreset.bass = f2;
        effectPreset.treble = f3;
        effectPreset.reverb = f4;
        effectPreset.echo = f5;
        effectPreset.pitch = f6;
        // Tempo, noise, pan and mode get the same values for every preset. Inverted is never set
        // here, so it keeps EffectPreset's own default.
        effectPreset.tempo = 1.0f;
        effectPreset.noise = 0.0f;
        effectPreset.pan = 0.0f;
        effectPreset.mode = "normal";
        effectPreset.enabled = enabled;
        return effectPreset;
    }
}
