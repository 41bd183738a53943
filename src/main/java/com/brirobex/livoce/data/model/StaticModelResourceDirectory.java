package com.brirobex.livoce.data.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import unnamed.ChunkInfo;
import unnamed.ModelDownloadSource;
import unnamed.ModelFile;
import unnamed.ModelResource;
import unnamed.ModelResourceProfile;

/**
 * The built-in catalogue of offline model resources: the Parakeet, SenseVoice and Gipformer
 * recognisers and the Hy-MT2 translator, each with its files, sizes, SHA-256 and chunk list.
 * Every URL is the base URL (system property livoce.model.baseUrl, by default the ModelScope host
 * the app names) followed by "/<resource id>/<file name>". The sizes and hashes describe the
 * stand-in files this machine serves; the real weights' figures are not in the tree.
 */
public final class StaticModelResourceDirectory {
    public static final String BASE_URL_PROPERTY = "livoce.model.baseUrl";
    public static final String DEFAULT_BASE_URL = "https://www.modelscope.cn/models";

    public static final String PARAKEET_ID = unnamed.Repository.PARAKEET_MODEL_REPO_ID;
    public static final String SENSEVOICE_ID = unnamed.ModelConstants.MODEL_NAME;
    public static final String GIPFORMER_ID = unnamed.ModelConstants.GIPFORMER_MODEL_ID;
    public static final String TRANSLATOR_ID = "tencent.hy-mt2-1.8b-2bit";

    public static final StaticModelResourceDirectory INSTANCE = new StaticModelResourceDirectory();

    public final List<ModelResource> resources() {
        String base = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        List<ModelResource> resources = new ArrayList<>();
        resources.add(resource(base, PARAKEET_ID, "parakeet",
                "parakeet-tdt-0.6b-v3-Q4_K_M.gguf", 300000L, "da46379204cae32cda369298c1024e6cfd90660f795b421a4ab8ce6392e73446"));
        resources.add(resource(base, SENSEVOICE_ID, "sensevoice",
                "model.int8.onnx", 200000L, "c6ca9e9b7d614d48d6b5e87a27c9d0b44dce0c6732eacfa580030254987faa14",
                "tokens.txt", 5000L, "3d4bfb9788975222fdc18c396d75854033356af0639d08cd22020fe2416fe638"));
        resources.add(resource(base, GIPFORMER_ID, "gipformer",
                "encoder.int8.onnx", 120000L, "21eb8037cf005244bc5aa8fb1abc892896aa4720a15bfca06d011d1936a3aebf",
                "decoder.int8.onnx", 30000L, "966765199116a7c95d5bcc28c5e19cfffdd9482f7238a72f86a4fddcacbeb253",
                "joiner.int8.onnx", 20000L, "1665e9faa7d80ba227c63d7a796c2588c06f675972d830cde3d03d32c2ebae78",
                "tokens.txt", 3000L, "60eff503a84a5286da23f0b6f6ad4006e5d2119b89aae5d2c70ab09dc0ff97f5"));
        // The translator's file name is not in the tree; this one follows the resource id.
        resources.add(resource(base, TRANSLATOR_ID, "hy-mt2",
                "hy-mt2-1.8b-2bit.gguf", 250000L, "651c2128c19ab856b5c4b79d6df46873497cbd7f8d50cd187f47a75f5bd03df0"));
        return Collections.unmodifiableList(resources);
    }

    public final ModelResource resource(String id) {
        for (ModelResource resource : resources()) {
            if (resource.id.equals(id)) {
                return resource;
            }
        }
        return null;
    }

    // files: name, size, sha256 triples. Files under 16 MiB are one chunk hashing like the file.
    private static ModelResource resource(String base, String id, String profileId, Object... files) {
        // HTTP 200 for a Range request is tolerated only from ModelScope itself.
        String host = java.net.URI.create(base).getHost();
        boolean modelScope = host != null && (host.equalsIgnoreCase("modelscope.cn") || host.toLowerCase(java.util.Locale.ROOT).endsWith(".modelscope.cn"));
        List<ModelFile> list = new ArrayList<>();
        for (int i = 0; i < files.length; i += 3) {
            String name = (String) files[i];
            long size = (Long) files[i + 1];
            String sha256 = (String) files[i + 2];
            List<ChunkInfo> chunks = new ArrayList<>();
            chunks.add(new ChunkInfo(0, 0L, size, sha256));
            List<ModelDownloadSource> sources = Collections.singletonList(
                    new ModelDownloadSource("modelscope", 0, base + "/" + id + "/" + name, modelScope));
            list.add(new ModelFile(id, name, size, sha256, "master", sources, chunks));
        }
        return new ModelResource(id, new ModelResourceProfile(profileId, "master"), list);
    }
}
