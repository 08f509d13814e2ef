package app.serial.descriptor

/** A serial descriptor under the name its Kotlin callers use. */
typealias Descriptor = app.serial.SerialDescriptor
