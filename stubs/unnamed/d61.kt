// Stand-in for Compose's MutableInteractionSource (obfuscated d61): a is emit.
package unnamed

interface d61 {
    suspend fun a(interaction: Any)
}
