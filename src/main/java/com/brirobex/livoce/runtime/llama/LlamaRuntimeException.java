/*
 * Runtime failure from the native llama layer, tagged with a string code. The three integer
 * details stay null unless the five-argument constructor is used.
 */
package com.brirobex.livoce.runtime.llama;

public final class LlamaRuntimeException extends RuntimeException {
    public final String code;
    public Integer primaryDetail;
    public Integer secondaryDetail;
    public Integer tertiaryDetail;

    public LlamaRuntimeException(String code, String message) {
        super(message);
        this.code = code;
    }

    public LlamaRuntimeException(String code, String message, int primaryDetail, int secondaryDetail, int tertiaryDetail) {
        this(code, message);
        this.primaryDetail = primaryDetail;
        this.secondaryDetail = secondaryDetail;
        this.tertiaryDetail = tertiaryDetail;
    }
}
