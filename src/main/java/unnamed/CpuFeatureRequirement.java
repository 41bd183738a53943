package unnamed;

import com.brirobex.livoce.runtime.llama.LlamaRuntimeCapabilities;
import java.util.Set;

/** CPU features a translation runtime needs; the llama runtime reports what the device has. */
public final class CpuFeatureRequirement {
    public final Set<String> required;

    public CpuFeatureRequirement(Set<String> required) {
        this.required = required;
    }

    /** The required features the runtime lacks (empty when it can run). */
    public java.util.List<String> missing(LlamaRuntimeCapabilities capabilities) {
        java.util.ArrayList<String> missing = new java.util.ArrayList<>();
        for (String feature : required) {
            // DOTPROD is the ARMv8.2 dot-product extension the 2-bit kernels use.
            boolean present = feature.equals("DOTPROD") ? capabilities.dotProd
                    : feature.equals("ARM64") && capabilities.arm64;
            if (!present) missing.add(feature);
        }
        return missing;
    }
}
