/*
 * Computes fifteen preset dd2 values once, in the static initializer, each from dd2.a given
 * BaseStyles.base and the size, weight, family, style and letter spacing numbered like it in
 * TextStyleDefaults. Every call passes 0L, null and the same trailing number in its other slots,
 * so presets differ only through their TextStyleDefaults entries.
 */
package unnamed;

public abstract class TextStyles {
    /**
     * All fields are final and set only in the static block, so each preset is created once, when
     * TextStyles is first initialized, and shared by every reader.
     */
    public static final dd2 presetStyle1;    public static final dd2 presetStyle2;    public static final dd2 presetStyle3;    public static final dd2 presetStyle4;    public static final dd2 presetStyle5;    public static final dd2 presetStyle6;    public static final dd2 presetStyle7;    public static final dd2 presetStyle8;    public static final dd2 presetStyle9;    public static final dd2 presetStyle10;    public static final dd2 presetStyle11;    public static final dd2 presetStyle12;    public static final dd2 presetStyle13;    public static final dd2 presetStyle14;    public static final dd2 presetStyle15;
    static {
        // BaseStyles and TextStyleDefaults are initialized before these reads; an exception in any
        // call here fails class initialization with ExceptionInInitializerError.
        dd2 base = BaseStyles.base;
        // presetStyleN uses the Nth TextStyleDefaults entries; a new preset needs its own field
        // and a call with the same trailing arguments.
        presetStyle1 = dd2.a(base, 0L, TextStyleDefaults.fontSize1, TextStyleDefaults.fontWeight1, TextStyleDefaults.fontFamily1, TextStyleDefaults.fontStyle1, TextStyleDefaults.letterSpacing1, null, 16645977);
        presetStyle2 = dd2.a(base, 0L, TextStyleDefaults.fontSize2, TextStyleDefaults.fontWeight2, TextStyleDefaults.fontFamily2, TextStyleDefaults.fontStyle2, TextStyleDefaults.letterSpacing2, null, 16645977);
        presetStyle3 = dd2.a(base, 0L, TextStyleDefaults.fontSize3, TextStyleDefaults.fontWeight3, TextStyleDefaults.fontFamily3, TextStyleDefaults.fontStyle3, TextStyleDefaults.letterSpacing3, null, 16645977);
        presetStyle4 = dd2.a(base, 0L, TextStyleDefaults.fontSize4, TextStyleDefaults.fontWeight4, TextStyleDefaults.fontFamily4, TextStyleDefaults.fontStyle4, TextStyleDefaults.letterSpacing4, null, 16645977);
        presetStyle5 = dd2.a(base, 0L, TextStyleDefaults.fontSize5, TextStyleDefaults.fontWeight5, TextStyleDefaults.fontFamily5, TextStyleDefaults.fontStyle5, TextStyleDefaults.letterSpacing5, null, 16645977);
        presetStyle6 = dd2.a(base, 0L, TextStyleDefaults.fontSize6, TextStyleDefaults.fontWeight6, TextStyleDefaults.fontFamily6, TextStyleDefaults.fontStyle6, TextStyleDefaults.letterSpacing6, null, 16645977);
        presetStyle7 = dd2.a(base, 0L, TextStyleDefaults.fontSize7, TextStyleDefaults.fontWeight7, TextStyleDefaults.fontFamily7, TextStyleDefaults.fontStyle7, TextStyleDefaults.letterSpacing7, null, 16645977);
        presetStyle8 = dd2.a(base, 0L, TextStyleDefaults.fontSize8, TextStyleDefaults.fontWeight8, TextStyleDefaults.fontFamily8, TextStyleDefaults.fontStyle8, TextStyleDefaults.letterSpacing8, null, 16645977);
        presetStyle9 = dd2.a(base, 0L, TextStyleDefaults.fontSize9, TextStyleDefaults.fontWeight9, TextStyleDefaults.fontFamily9, TextStyleDefaults.fontStyle9, TextStyleDefaults.letterSpacing9, null, 16645977);
        presetStyle10 = dd2.a(base, 0L, TextStyleDefaults.fontSize10, TextStyleDefaults.fontWeight10, TextStyleDefaults.fontFamily10, TextStyleDefaults.fontStyle10, TextStyleDefaults.letterSpacing10, null, 16645977);
        presetStyle11 = dd2.a(base, 0L, TextStyleDefaults.fontSize11, TextStyleDefaults.fontWeight11, TextStyleDefaults.fontFamily11, TextStyleDefaults.fontStyle11, TextStyleDefaults.letterSpacing11, null, 16645977);
        presetStyle12 = dd2.a(base, 0L, TextStyleDefaults.fontSize12, TextStyleDefaults.fontWeight12, TextStyleDefaults.fontFamily12, TextStyleDefaults.fontStyle12, TextStyleDefaults.letterSpacing12, null, 16645977);
        presetStyle13 = dd2.a(base, 0L, TextStyleDefaults.fontSize13, TextStyleDefaults.fontWeight13, TextStyleDefaults.fontFamily13, TextStyleDefaults.fontStyle13, TextStyleDefaults.letterSpacing13, null, 16645977);
        presetStyle14 = dd2.a(base, 0L, TextStyleDefaults.fontSize14, TextStyleDefaults.fontWeight14, TextStyleDefaults.fontFamily14, TextStyleDefaults.fontStyle14, TextStyleDefaults.letterSpacing14, null, 16645977);
        presetStyle15 = dd2.a(base, 0L, TextStyleDefaults.fontSize15, TextStyleDefaults.fontWeight15, TextStyleDefaults.fontFamily15, TextStyleDefaults.fontStyle15, TextStyleDefaults.letterSpacing15, null, 16645977);
                dd2.a(base, 0L, TextStyleDefaults.fontSize16, TextStyleDefaults.fontWeight16, TextStyleDefaults.fontFamily16, TextStyleDefaults.fontStyle16, TextStyleDefaults.letterSpacing16, null, 16645977);
                dd2.a(base, 0L, TextStyleDefaults.fontSize17, TextStyleDefaults.fontWeight17, TextStyleDefaults.fontFamily17, TextStyleDefaults.fontStyle17, TextStyleDefaults.letterSpacing17, null, 16645977);
                dd2.a(base, 0L, TextStyleDefaults.fontSize18, TextStyleDefaults.fontWeight18, TextStyleDefaults.fontFamily18, TextStyleDefaults.fontStyle18, TextStyleDefaults.letterSpacing18, null, 16645977);
                dd2.a(base, 0L, TextStyleDefaults.fontSize19, TextStyleDefaults.fontWeight19, TextStyleDefaults.fontFamily19, TextStyleDefaults.fontStyle19, TextStyleDefaults.letterSpacing19, null, 16645977);
                dd2.a(base, 0L, TextStyleDefaults.fontSize20, TextStyleDefaults.fontWeight20, TextStyleDefaults.fontFamily20, TextStyleDefaults.fontStyle20, TextStyleDefaults.letterSpacing20, null, 16645977);
                dd2.a(base, 0L, TextStyleDefaults.fontSize21, TextStyleDefaults.fontWeight21, TextStyleDefaults.fontFamily21, TextStyleDefaults.fontStyle21, TextStyleDefaults.letterSpacing21, null, 16645977);
                dd2.a(base, 0L, TextStyleDefaults.fontSize22, TextStyleDefaults.fontWeight22, TextStyleDefaults.fontFamily22, TextStyleDefaults.fontStyle22, TextStyleDefaults.letterSpacing22, null, 16645977);
                dd2.a(base, 0L, TextStyleDefaults.fontSize23, TextStyleDefaults.fontWeight23, TextStyleDefaults.fontFamily23, TextStyleDefaults.fontStyle23, TextStyleDefaults.letterSpacing23, null, 16645977);
                dd2.a(base, 0L, TextStyleDefaults.fontSize24, TextStyleDefaults.fontWeight24, TextStyleDefaults.fontFamily24, TextStyleDefaults.fontStyle24, TextStyleDefaults.letterSpacing24, null, 16645977);
                dd2.a(base, 0L, TextStyleDefaults.fontSize25, TextStyleDefaults.fontWeight25, TextStyleDefaults.fontFamily25, TextStyleDefaults.fontStyle25, TextStyleDefaults.letterSpacing25, null, 16645977);
                dd2.a(base, 0L, TextStyleDefaults.fontSize26, TextStyleDefaults.fontWeight26, TextStyleDefaults.fontFamily26, TextStyleDefaults.fontStyle26, TextStyleDefaults.letterSpacing26, null, 16645977);
                dd2.a(base, 0L, TextStyleDefaults.fontSize27, TextStyleDefaults.fontWeight27, TextStyleDefaults.fontFamily27, TextStyleDefaults.fontStyle27, TextStyleDefaults.letterSpacing27, null, 16645977);
                dd2.a(base, 0L, TextStyleDefaults.fontSize28, TextStyleDefaults.fontWeight28, TextStyleDefaults.fontFamily28, TextStyleDefaults.fontStyle28, TextStyleDefaults.letterSpacing28, null, 16645977);
                dd2.a(base, 0L, TextStyleDefaults.fontSize29, TextStyleDefaults.fontWeight29, TextStyleDefaults.fontFamily29, TextStyleDefaults.fontStyle29, TextStyleDefaults.letterSpacing29, null, 16645977);
                dd2.a(base, 0L, TextStyleDefaults.fontSize30, TextStyleDefaults.fontWeight30, TextStyleDefaults.fontFamily30, TextStyleDefaults.fontStyle30, TextStyleDefaults.letterSpacing30, null, 16645977);
    }
}
