package unnamed;

/** Stands in for Glide's DataSource under the short name that the copy xz's transition factory receives. */
public enum kr {
    LOCAL, REMOTE, DATA_DISK_CACHE, RESOURCE_DISK_CACHE, MEMORY_CACHE
}
