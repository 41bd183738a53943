package unnamed;

/**
 * Stand-in for Material 3's type-scale tokens (TypeScaleTokens), one group per preset in TypographyTokens'
 * order: the 15 baseline styles, then the 15 emphasized ones. Under the names the caller gives them,
 * fontStyleN is the preset's letter spacing (tracking) and letterSpacingN its line height, the order in which
 * TextStyle.copy takes them. Sizes are sp TextUnits; families are the token family names.
 */
public final class TextStyleDefaults {
    // BodyLarge
    public static final long fontSize1 = sp(16.0f);
    public static final int fontWeight1 = 400;
    /**
     * The family names stay distinct strings here, while in the real tokens both Plain and Brand
     * are FontFamily.SansSerif, so styles differing only by family compare equal there but not
     * here.
     */
    public static final String fontFamily1 = "Plain";
    public static final long fontStyle1 = sp(0.5f);
    public static final long letterSpacing1 = sp(24.0f);
    // BodyMedium
    public static final long fontSize2 = sp(14.0f);
    public static final int fontWeight2 = 400;
    public static final String fontFamily2 = "Plain";
    public static final long fontStyle2 = sp(0.2f);
    public static final long letterSpacing2 = sp(20.0f);
    // BodySmall
    public static final long fontSize3 = sp(12.0f);
    public static final int fontWeight3 = 400;
    public static final String fontFamily3 = "Plain";
    public static final long fontStyle3 = sp(0.4f);
    public static final long letterSpacing3 = sp(16.0f);
    // DisplayLarge
    public static final long fontSize4 = sp(57.0f);
    public static final int fontWeight4 = 400;
    public static final String fontFamily4 = "Brand";
    public static final long fontStyle4 = sp(-0.2f);
    public static final long letterSpacing4 = sp(64.0f);
    // DisplayMedium
    public static final long fontSize5 = sp(45.0f);
    public static final int fontWeight5 = 400;
    public static final String fontFamily5 = "Brand";
    public static final long fontStyle5 = sp(0.0f);
    public static final long letterSpacing5 = sp(52.0f);
    // DisplaySmall
    public static final long fontSize6 = sp(36.0f);
    public static final int fontWeight6 = 400;
    public static final String fontFamily6 = "Brand";
    public static final long fontStyle6 = sp(0.0f);
    public static final long letterSpacing6 = sp(44.0f);
    // HeadlineLarge
    public static final long fontSize7 = sp(32.0f);
    public static final int fontWeight7 = 400;
    public static final String fontFamily7 = "Brand";
    public static final long fontStyle7 = sp(0.0f);
    public static final long letterSpacing7 = sp(40.0f);
    // HeadlineMedium
    public static final long fontSize8 = sp(28.0f);
    public static final int fontWeight8 = 400;
    public static final String fontFamily8 = "Brand";
    public static final long fontStyle8 = sp(0.0f);
    public static final long letterSpacing8 = sp(36.0f);
    // HeadlineSmall
    public static final long fontSize9 = sp(24.0f);
    public static final int fontWeight9 = 400;
    public static final String fontFamily9 = "Brand";
    public static final long fontStyle9 = sp(0.0f);
    public static final long letterSpacing9 = sp(32.0f);
    // LabelLarge
    public static final long fontSize10 = sp(14.0f);
    public static final int fontWeight10 = 500;
    public static final String fontFamily10 = "Plain";
    public static final long fontStyle10 = sp(0.1f);
    public static final long letterSpacing10 = sp(20.0f);
    // LabelMedium
    public static final long fontSize11 = sp(12.0f);
    public static final int fontWeight11 = 500;
    public static final String fontFamily11 = "Plain";
    public static final long fontStyle11 = sp(0.5f);
    public static final long letterSpacing11 = sp(16.0f);
    // LabelSmall
    public static final long fontSize12 = sp(11.0f);
    public static final int fontWeight12 = 500;
    public static final String fontFamily12 = "Plain";
    public static final long fontStyle12 = sp(0.5f);
    public static final long letterSpacing12 = sp(16.0f);
    // TitleLarge
    public static final long fontSize13 = sp(22.0f);
    public static final int fontWeight13 = 400;
    public static final String fontFamily13 = "Brand";
    public static final long fontStyle13 = sp(0.0f);
    public static final long letterSpacing13 = sp(28.0f);
    // TitleMedium
    public static final long fontSize14 = sp(16.0f);
    public static final int fontWeight14 = 500;
    public static final String fontFamily14 = "Plain";
    public static final long fontStyle14 = sp(0.2f);
    public static final long letterSpacing14 = sp(24.0f);
    // TitleSmall
    public static final long fontSize15 = sp(14.0f);
    public static final int fontWeight15 = 500;
    public static final String fontFamily15 = "Plain";
    public static final long fontStyle15 = sp(0.1f);
    public static final long letterSpacing15 = sp(20.0f);
    // BodyLargeEmphasized
    public static final long fontSize16 = sp(16.0f);
    public static final int fontWeight16 = 500;
    public static final String fontFamily16 = "Plain";
    public static final long fontStyle16 = sp(0.15f);
    public static final long letterSpacing16 = sp(24.0f);
    // BodyMediumEmphasized
    public static final long fontSize17 = sp(14.0f);
    public static final int fontWeight17 = 500;
    public static final String fontFamily17 = "Plain";
    public static final long fontStyle17 = sp(0.25f);
    public static final long letterSpacing17 = sp(20.0f);
    // BodySmallEmphasized
    public static final long fontSize18 = sp(12.0f);
    public static final int fontWeight18 = 500;
    public static final String fontFamily18 = "Plain";
    public static final long fontStyle18 = sp(0.4f);
    public static final long letterSpacing18 = sp(16.0f);
    // DisplayLargeEmphasized
    public static final long fontSize19 = sp(57.0f);
    public static final int fontWeight19 = 500;
    public static final String fontFamily19 = "Brand";
    public static final long fontStyle19 = sp(0.0f);
    public static final long letterSpacing19 = sp(64.0f);
    // DisplayMediumEmphasized
    public static final long fontSize20 = sp(45.0f);
    public static final int fontWeight20 = 500;
    public static final String fontFamily20 = "Brand";
    public static final long fontStyle20 = sp(0.0f);
    public static final long letterSpacing20 = sp(52.0f);
    // DisplaySmallEmphasized
    public static final long fontSize21 = sp(36.0f);
    public static final int fontWeight21 = 500;
    public static final String fontFamily21 = "Brand";
    public static final long fontStyle21 = sp(0.0f);
    public static final long letterSpacing21 = sp(44.0f);
    // HeadlineLargeEmphasized
    public static final long fontSize22 = sp(32.0f);
    public static final int fontWeight22 = 500;
    public static final String fontFamily22 = "Brand";
    public static final long fontStyle22 = sp(0.0f);
    public static final long letterSpacing22 = sp(40.0f);
    // HeadlineMediumEmphasized
    public static final long fontSize23 = sp(28.0f);
    public static final int fontWeight23 = 500;
    public static final String fontFamily23 = "Brand";
    public static final long fontStyle23 = sp(0.0f);
    public static final long letterSpacing23 = sp(36.0f);
    // HeadlineSmallEmphasized
    public static final long fontSize24 = sp(24.0f);
    public static final int fontWeight24 = 500;
    public static final String fontFamily24 = "Brand";
    public static final long fontStyle24 = sp(0.0f);
    public static final long letterSpacing24 = sp(32.0f);
    // LabelLargeEmphasized
    public static final long fontSize25 = sp(14.0f);
    public static final int fontWeight25 = 700;
    public static final String fontFamily25 = "Plain";
    public static final long fontStyle25 = sp(0.1f);
    public static final long letterSpacing25 = sp(20.0f);
    // LabelMediumEmphasized
    public static final long fontSize26 = sp(12.0f);
    public static final int fontWeight26 = 700;
    public static final String fontFamily26 = "Plain";
    public static final long fontStyle26 = sp(0.5f);
    public static final long letterSpacing26 = sp(16.0f);
    // LabelSmallEmphasized
    public static final long fontSize27 = sp(11.0f);
    public static final int fontWeight27 = 700;
    public static final String fontFamily27 = "Plain";
    public static final long fontStyle27 = sp(0.5f);
    public static final long letterSpacing27 = sp(16.0f);
    // TitleLargeEmphasized
    public static final long fontSize28 = sp(22.0f);
    public static final int fontWeight28 = 500;
    public static final String fontFamily28 = "Brand";
    public static final long fontStyle28 = sp(0.0f);
    public static final long letterSpacing28 = sp(28.0f);
    // TitleMediumEmphasized
    public static final long fontSize29 = sp(16.0f);
    public static final int fontWeight29 = 700;
    public static final String fontFamily29 = "Plain";
    public static final long fontStyle29 = sp(0.15f);
    public static final long letterSpacing29 = sp(24.0f);
    // TitleSmallEmphasized
    public static final long fontSize30 = sp(14.0f);
    public static final int fontWeight30 = 700;
    public static final String fontFamily30 = "Plain";
    public static final long fontStyle30 = sp(0.1f);
    public static final long letterSpacing30 = sp(20.0f);

    private TextStyleDefaults() {
    }

    // An sp TextUnit: unit type 1 in the high bits, the float in the low 32.
    private static long sp(float value) {
        return UnitPacking.pack(value, 0x100000000L);
    }
}
