/*
 * A mutable, serializable set of effect parameters with a mode string and two flags. equals and
 * hashCode go over the same fields in the same order, so equal presets hash equally. All fields
 * are public and writable, and the companion presets are single shared instances. Changing a field
 * on one of them changes it for every holder. Changing a preset while it is used as a hash key
 * breaks later lookups.
 */
package app.effect

import java.io.Serializable

class EffectPreset : Serializable {
    @JvmField
    var themeId: Int = 2131952376

    @JvmField
    var volume: Float = 1.0f

    @JvmField
    var bass: Float = 0f

    @JvmField
    var treble: Float = 1.0f

    @JvmField
    var reverb: Float = 0f

    @JvmField
    var echo: Float = 1.0f

    @JvmField
    var pitch: Float = 1.0f

    @JvmField
    var tempo: Float = 1.0f

    @JvmField
    var noise: Float = 0f

    @JvmField
    var pan: Float = 0f

    @JvmField
    var mode: String = "normal"

    @JvmField
    var enabled: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as EffectPreset

        if (themeId != other.themeId) return false
        if (volume != other.volume) return false
        if (bass != other.bass) return false
        if (treble != other.treble) return false
        if (reverb != other.reverb) return false
        if (echo != other.echo) return false
        if (pitch != other.pitch) return false
        if (tempo != other.tempo) return false
        if (noise != other.noise) return false
        if (pan != other.pan) return false
        if (mode != other.mode) return false
        if (enabled != other.enabled) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash, wrapping on Int overflow. For
        // example, a default volume of 1.0f hashes to 1065353216, so after two fields result is 31
        // * themeId + 1065353216.
        var result = themeId
        result = 31 * result + volume.hashCode()
        result = 31 * result + bass.hashCode()
        result = 31 * result + treble.hashCode()
        result = 31 * result + reverb.hashCode()
        result = 31 * result + echo.hashCode()
        result = 31 * result + pitch.hashCode()
        result = 31 * result + tempo.hashCode()
        result = 31 * result + noise.hashCode()
        result = 31 * result + pan.hashCode()
        result = 31 * result + mode.hashCode()
        result = 31 * result + enabled.hashCode()
        return result
    }

    // Not part of equals/hashCode.
    @JvmField
    var inverted: Boolean = false

    /** The preset's id is its title's string id (stored under "effect_apply"). */
    val id: Int
        get() = themeId

    /**
     * Apart from mode, these presets keep every default, so equals tells them apart by mode alone.
     */
    companion object {
        // Image-effect presets RewardAdDialog unlocks through its other checks; audio presets keep mode "normal".
        @JvmField val QR_CODE = EffectPreset().apply { mode = "qr_code" }
        @JvmField val DUONG_PHO = EffectPreset().apply { mode = "duong_pho" }
        @JvmField val HAI_ANH = EffectPreset().apply { mode = "hai_anh" }
        @JvmField val BLUR = EffectPreset().apply { mode = "blur" }
        @JvmField val SRITH = EffectPreset().apply { mode = "srith" }
    }
}
