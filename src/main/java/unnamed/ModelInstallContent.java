/*
 * Draws one of two composable bodies, chosen by the byte id that each constructor fixes, using the
 * composer and int flags passed to combine. With id 0, it lays out a column with a status line
 * picked from the install state's ordinal in one of three languages, followed by model resource
 * ids, an optional message, the estimated download size, a metered-network warning and a progress
 * bar. With id 1, it draws a button whose remembered StatusCallback is built from showSize and two
 * callbacks, with StatusContent as its label. Each body calls composer.S and draws nothing when
 * composer.P returns false.
 */
package unnamed;

import android.content.Context;
import android.text.format.Formatter;

import java.util.Iterator;

public final class ModelInstallContent implements
        BinaryFunction {
    public final byte id;
    public final InstallerState state;
    public final String locale;
    /**
     * The meaning depends on id: content and extra hold a ModelInfo and a Context when id is 0,
     * and two rb0 callbacks when id is 1.
     */
    public final Object content;
    public final boolean showSize;
    public final Object extra;

    public ModelInstallContent(InstallerState state, String locale, ModelInfo modelInfo, boolean showSize, Context context) {
        // This constructor always produces the status-column variant.
        this.id = (byte) 0;
        this.state = state;
        this.locale = locale;
        this.content = modelInfo;
        this.showSize = showSize;
        this.extra = context;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        switch (this.id) {
            default: {
                rb0 primaryAction = (rb0) this.content;
                rb0 secondaryAction = (rb0) this.extra;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The second argument is false exactly when the low two bits of intValue equal 2,
                // so for example 2 and 6 pass false, while 0, 1 and 3 pass true.
                if (composer.P(intValue & 1, (intValue & 3) != 2)) {
                    // The non-short-circuit | makes all three comparisons run every time; a new
                    // StatusCallback is built and stored with h0 only when one of them reports a
                    // change or the slot holds ComposerDefaults.EMPTY.
                    boolean changed = composer.g(this.showSize) | composer.f(primaryAction) | composer.f(secondaryAction);
                    Object remembered = composer.M();
                    if (changed || remembered == ComposerDefaults.EMPTY) {
                        remembered = new StatusCallback(this.showSize, primaryAction, secondaryAction, (byte) 1);
                        composer.h0(remembered);
                    }
                    Checks.button((rb0) remembered, null, false, null, null, null, ModifierHelper.composableLambda(88366497, new StatusContent(this.state, this.locale, (byte) 0), composer), composer, 805306368, 510);
                } else {
                    composer.S();
                }
                return vh2.a;
            }
            case 0: {
                ModelInfo modelInfo = (ModelInfo) this.content;
                Context context = (Context) this.extra;
                Composer composer = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (!composer.P(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composer.S();
                } else {
                    ColumnPolicy policy = ColumnPolicies.create(Arrangements.COLUMN, composer, 0);
                    int currentIdHashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentLocals();
                    UiModifier modifier = UiModifier.INSTANCE;
                    UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                    NodeConstructor factory = UiNodeCompanion.CONSTRUCTOR;
                    composer.a0();
                    // While inserting, the node is created through the factory; otherwise k0 is
                    // called. The following Updater calls then apply the column policy, locals,
                    // key hash, init step and modifier in that order.
                    if (composer.inserting) {
                        composer.k(factory);
                    } else {
                        composer.k0();
                    }
                    Updater.set(composer, UiNodeCompanion.SET_POLICY, policy);
                    Updater.set(composer, UiNodeCompanion.SET_LOCALS, locals);
                    Updater.setKeyHash(composer, currentIdHashCode, UiNodeCompanion.SET_KEY_HASH);
                    Updater.init(composer, UiNodeCompanion.INIT);
                    Updater.set(composer, UiNodeCompanion.SET_MODIFIER, materialized);
                    String label;
                    // The label is chosen by the ordinal of the install status, and each case
                    // passes three localized variants of its text to UiStrings.localize.
                    switch (this.state.status.ordinal()) {
                        case 0:
                            label = UiStrings.localize(this.locale, "\u6b63\u5728\u68c0\u67e5\u6a21\u578b\u2026", "Checking models\u2026",
                                    "A verificar modelos\u2026");
                            break;
                        case 1:
                            label = UiStrings.localize(this.locale, "\u6240\u9700\u6a21\u578b\u5747\u5df2\u5c31\u7eea",
                                    "All required models are ready",
                                    "Todos os modelos necess\u00e1rios est\u00e3o prontos");
                            break;
                        case 2:
                            label = UiStrings.localize(this.locale, "\u9700\u8981\u5b89\u88c5\u4ee5\u4e0b\u6a21\u578b\uff1a",
                                    "The following models need installation:",
                                    "\u00c9 necess\u00e1rio instalar os seguintes modelos:");
                            break;
                        case 3:
                            label = UiStrings.localize(this.locale,
                                    "\u5b58\u50a8\u7a7a\u95f4\u4e0d\u8db3\uff0c\u65e7\u6a21\u578b\u5df2\u4fdd\u7559\u3002\u91ca\u653e\u7a7a\u95f4\u540e\u91cd\u65b0\u68c0\u67e5\u3002",
                                    "Not enough storage to reuse the existing model. The old model was kept; free space and check again.",
                                    "Armazenamento insuficiente para reutilizar o modelo existente. O modelo antigo foi mantido; liberte espa\u00e7o e verifique novamente.");
                            break;
                        case 4:
                            // Case 4 names the model being installed when installingName is set;
                            // with the English variant and the name "base", the label reads
                            // "Installing base". Otherwise it falls back to the generic installing
                            // text.
                            if (modelInfo != null) {
                                String str = modelInfo.installingName;
                                if (str != null) {
                                    String prefix = UiStrings.localize(this.locale, "", "Installing", "A instalar");
                                    label = new StringBuilder(prefix).append(" ").append(str).append("").toString();
                                    break;
                                }
                            }
                            label = UiStrings.localize(this.locale, "\u6b63\u5728\u5b89\u88c5\u6a21\u578b\u2026", "Installing models\u2026",
                                    "A instalar modelos\u2026");
                            break;
                        case 5:
                            label = UiStrings.localize(this.locale,
                                    "",
                                    "Could not verify model status. Retry the check.",
                                    "N\u00e3o foi poss\u00edvel verificar os modelos. Tente novamente.");
                            break;
                        case 6:
                            label = UiStrings.localize(this.locale,
                                    "\u6a21\u578b\u5b89\u88c5\u5931\u8d25\u3002\u53ef\u4ee5\u91cd\u8bd5\u3002",
                                    "Model installation failed. You can retry.",
                                    "Falha na instala\u00e7\u00e3o. Pode tentar novamente.");
                            break;
                        case 7:
                            label = UiStrings.localize(this.locale,
                                    "",
                                    "Installation cancelled. Missing models are still required.",
                                    "Instala\u00e7\u00e3o cancelada. Os modelos em falta continuam necess\u00e1rios.");
                            break;
                        case 8:
                            label = UiStrings.localize(this.locale, "\u5f53\u524d\u8bed\u8a00\u914d\u7f6e\u4e0d\u53d7\u652f\u6301\u3002",
                                    "This language configuration is unsupported.",
                                    "Esta configura\u00e7\u00e3o de idiomas n\u00e3o \u00e9 suportada.");
                            break;
                        // Any ordinal above 8 calls Logger2.fail and returns null without drawing
                        // a label.
                        default:
                            Logger2.fail();
                            return null;
                    }
                    TextComposable.text(label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    SpacerComposable.spacer(composer, PaddingUtils.height(modifier, 8.0F));
                    // Each X call is paired with the p(false) that follows its block; when a block
                    // draws nothing, a different key is opened instead, so the pairs match on both
                    // paths.
                    composer.X(-127287722);
                    Iterable iterable = modelInfo != null ? modelInfo.resources : null;
                    // When modelInfo or its resources are null, z40.l is iterated instead, and
                    // each resource's id is drawn in the body text style.
                    for (Iterator iterator = (iterable == null ? z40.l : iterable).iterator(); iterator.hasNext();) {
                        ModelResource next = (ModelResource) iterator.next();
                        TextComposable.text(StringUtils2.concat("", next.id), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                                ((Typography) composer.j(TextFieldDefaults2.localStyles)).body, composer, 0, 0, 131070);
                    }
                    composer.p(false);
                    if (this.state.message != null) {
                        composer.X(-127283619);
                        TextComposable.text(this.state.message, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.X(323938877);
                    }
                    composer.p(false);
                    Long downloadSize = modelInfo != null ? modelInfo.estimatedBytes : null;
                    // The formatted size appears only when a byte estimate exists and showSize is
                    // set; Formatter.formatFileSize turns the byte count into a short size string
                    // for the given context.
                    if (downloadSize != null && this.showSize) {
                        composer.X(-127278937);
                        String str3 = UiStrings.localize(this.locale,
                                StringUtils2.concat("", Formatter.formatFileSize(context, downloadSize.longValue())),
                                StringUtils2.concat("Estimated download: ", Formatter.formatFileSize(context, downloadSize.longValue())),
                                "Transfer\u00eancia estimada: " + Formatter.formatFileSize(context, downloadSize.longValue()));
                        TextComposable.text(str3, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        composer.p(false);
                    } else {
                        // When showSize is set but no estimate exists, an unknown-size notice is
                        // drawn; when showSize is false, nothing is drawn.
                        if (this.showSize) {
                            composer.X(-127266139);
                            TextComposable.text(UiStrings.localize(this.locale, "\u9884\u8ba1\u4e0b\u8f7d\u91cf\u672a\u77e5",
                                    "Estimated download size is unknown",
                                    "Tamanho da transfer\u00eancia desconhecido"), null, 0L, 0L, 0L, null, 0L, 0,
                                    false, 0, 0, null, composer, 0, 0, 262142);
                        } else {
                            composer.X(323938877);
                        }
                        composer.p(false);
                    }
                    // The metered warning appears only after meteredConfirmed is true, drawn in
                    // the theme's warningColor.
                    if (modelInfo != null && modelInfo.meteredConfirmed) {
                        composer.X(-127259971);
                        String meteredWarning = UiStrings.localize(this.locale,
                                "\u5f53\u524d\u7f51\u7edc\u6309\u6d41\u91cf\u8ba1\u8d39\u3002\u7ee7\u7eed\u53ef\u80fd\u4ea7\u751f\u8f83\u591a\u79fb\u52a8\u6570\u636e\u8d39\u7528\u3002\u518d\u6b21\u70b9\u51fb\u5b89\u88c5\u4ee5\u786e\u8ba4\u3002",
                                "This network is metered. Continuing may use significant mobile data. Select install again to confirm.",
                                "Esta rede \u00e9 medida. A transfer\u00eancia pode consumir muitos dados m\u00f3veis. Selecione instalar novamente para confirmar.");
                        TextComposable.text(meteredWarning, null, ((StorageInfo) composer.j(StateKeys.colors)).warningColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    } else {
                        composer.X(323938877);
                    }
                    composer.p(false);
                    Number progress = null;
                    if (modelInfo != null) {
                        progress = modelInfo.progress;
                    }
                    // The two group keys differ, so the composer keeps the with-progress and
                    // without-progress layouts apart.
                    if (progress == null) {
                        composer.X(350380729);
                    } else {
                        composer.X(350380730);
                        int progressPercent = progress.intValue();
                        SpacerComposable.spacer(composer, PaddingUtils.height(modifier, 8.0F));
                        // A new CountCallback is built only when the percentage differs from the
                        // last call or the slot is empty; for example, 40 followed by 40 reuses
                        // the stored callback.
                        boolean z2 = composer.d(progressPercent);
                        Object remembered = composer.M();
                        if (z2 || remembered == ComposerDefaults.EMPTY) {
                            remembered = new CountCallback(progressPercent);
                            composer.h0(remembered);
                        }
                        SearchIconHelper.progressBar((rb0) remembered, PaddingUtils.fillWidth, 0L, 0L, 0, 0.0F, null, composer, 48);
                    }
                    composer.p(false);
                    composer.p(true);
                }
                return vh2.a;
            }
        }
    }

    public ModelInstallContent(boolean showSize, rb0 content, rb0 extra, InstallerState state, String locale) {
        // This constructor always produces the button variant, with content and extra holding the
        // rb0 callbacks it receives.
        this.id = (byte) 1;
        this.showSize = showSize;
        this.content = content;
        this.extra = extra;
        this.state = state;
        this.locale = locale;
    }
}
