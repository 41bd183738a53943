package unnamed;

import java.util.List;

/**
 * What an engine is (OfflineEngine.getInfo): its id and display name, the requests it accepts, and
 * the model resources its recognisers need (each id once).
 */
public final class EngineInfo {
    public final String id;
    public final String displayName;
    public final EngineCapabilities capabilities;
    public final List<LanguageAsset> assets;

    public EngineInfo(String id, String displayName, EngineCapabilities capabilities, List<LanguageAsset> assets) {
        this.id = id;
        this.displayName = displayName;
        this.capabilities = capabilities;
        this.assets = assets;
    }

    @Override
    public String toString() {
        return "EngineInfo(id=" + id + ", displayName=" + displayName + ", capabilities=" + capabilities + ", assets=" + assets + ")";
    }
}
