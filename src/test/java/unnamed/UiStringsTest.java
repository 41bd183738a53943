package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** UiStrings: the UI text for the app language, from the table, then the pattern rules, else English. */
public class UiStringsTest {
    @Test
    public void tableRowsThenPatternsThenTheEnglishText() {
        assertEquals("完了しました", UiStrings.localize("ja", "已完成", "Completed", "Concluído"));
        // No row for a pane menu entry: the verb and pane rules build it.
        assertEquals("Kopieren Übersetzung", UiStrings.localize("de", "复制译文", "Copy Translation", "Copiar tradução"));
        assertEquals("Textgröße ändern Übersetzung", UiStrings.localize("de", "更改译文文字大小", "Change Translation text size",
                "Alterar o tamanho do texto da tradução"));
        assertEquals("Sprachpaket wird heruntergeladen: 42%",
                UiStrings.localize("de", "下载中", "Downloading model: 42%", "A transferir: 42%"));
        // Neither a row nor a rule: shown in English.
        assertEquals("Something else", UiStrings.localize("fr", "别的", "Something else", "Outra coisa"));
    }

    @Test
    public void chineseEnglishAndPortugueseTakeTheirOwnArgument() {
        assertEquals("已完成", UiStrings.localize("zh", "已完成", "Completed", "Concluído"));
        assertEquals("Completed", UiStrings.localize("en", "已完成", "Completed", "Concluído"));
        assertEquals("Concluído", UiStrings.localize("pt-PT", "已完成", "Completed", "Concluído"));
        // Tags must match exactly; any other tag gets the first variant.
        assertEquals("已完成", UiStrings.localize("de-DE", "已完成", "Completed", "Concluído"));
    }
}
