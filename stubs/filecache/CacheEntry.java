// Plain stand-in for an outside SDK internal: a cached file's entry.
package filecache;

public class CacheEntry {}
