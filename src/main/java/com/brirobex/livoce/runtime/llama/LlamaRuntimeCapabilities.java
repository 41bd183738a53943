/*
 * Immutable value reported by the native runtime: an ABI string, a build identifier and three
 * feature flags. It provides field-by-field equals, hashCode and toString.
 */
package com.brirobex.livoce.runtime.llama;

public final class LlamaRuntimeCapabilities {
    public final String abi;
    public final String llamaCommit;
    public final boolean arm64;
    public final boolean dotProd;
    public final boolean kleidiAiBuilt;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LlamaRuntimeCapabilities)) {
            return false;
        }
        LlamaRuntimeCapabilities llamaRuntimeCapabilities = (LlamaRuntimeCapabilities) other;
        // abi and llamaCommit must be non-null, because equals and hashCode call methods on them.
        return this.abi.equals(llamaRuntimeCapabilities.abi) && this.llamaCommit.equals(llamaRuntimeCapabilities.llamaCommit) && this.arm64 == llamaRuntimeCapabilities.arm64 && this.dotProd == llamaRuntimeCapabilities.dotProd && this.kleidiAiBuilt == llamaRuntimeCapabilities.kleidiAiBuilt;
    }

    @Override
    public final int hashCode() {
        // Folds the five fields in declaration order with multiplier 31. These are the same fields
        // equals compares, so equal values always get equal hashes.
        return (((((((this.abi.hashCode() * 31) + this.llamaCommit.hashCode()) * 31) + Boolean.hashCode(this.arm64)) * 31) + Boolean.hashCode(this.dotProd)) * 31) + Boolean.hashCode(this.kleidiAiBuilt);
    }

    @Override
    public final String toString() {
        return "LlamaRuntimeCapabilities(abi=" + this.abi + ", llamaCommit=" + this.llamaCommit + ", arm64=" + this.arm64 + ", dotProd=" + this.dotProd + ", kleidiAiBuilt=" + this.kleidiAiBuilt + ")";
    }

    public LlamaRuntimeCapabilities(String abi, String llamaCommit, boolean arm64, boolean dotProd, boolean kleidiAiBuilt) {
        this.abi = abi;
        this.llamaCommit = llamaCommit;
        this.arm64 = arm64;
        this.dotProd = dotProd;
        this.kleidiAiBuilt = kleidiAiBuilt;
    }
}
