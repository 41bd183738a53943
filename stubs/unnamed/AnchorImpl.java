package unnamed;

/** Stand-in for the ShaderBrush that ShaderBrush(shader) makes: createShader gives back its value, the shader it holds. */
public final class AnchorImpl extends ShaderBrush {
    public final Object value;

    public AnchorImpl(Object value) {
        this.value = value;
    }
}
