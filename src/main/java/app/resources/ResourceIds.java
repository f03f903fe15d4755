package app.resources;

// Attribute id arrays for styleable lookups
public final class ResourceIds {
	/**
	 * Lookups index these arrays by position, so keep the order of entries.
	 */
	public static final int[] ANDROID_ATTRS = {
			16842755
	};
	
	public static final int[] CUSTOM_ATTRS = {
			2130968987,
			2130969481
	};
}
