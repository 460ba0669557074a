package app.ads.api;

import app.ads.model.DownloadRecord;

import java.util.HashMap;

public final class AdLoaderRegistry {
    public final HashMap<String, AdLoader> loaders = new HashMap<>();
    public final HashMap<String, DownloadRecord> adInfos = new HashMap<>();
}
