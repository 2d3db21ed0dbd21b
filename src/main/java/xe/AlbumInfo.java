package xe;

/**
 * An album. BrabeRioInformActivity uses only its class name, as the prefix of the cache key under
 * which the editor QQ list is kept.
 */
public class AlbumInfo {
}
