/*
 * Caches values by serializable key in a ConcurrentHashMap and builds lazily created values at
 * most once per entry. getOrPut installs a LazyLoadCacheEntry through putIfAbsent, so concurrent
 * callers for one key share one entry, whose synchronized getValue runs the factory on first read.
 * A factory failure is kept and rethrown to later readers until the key is removed, while put
 * stores a ready value directly.
 */
package com.adobe.livecycle.sap.connector.util;

import java.io.Serializable;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Cache Utility class, used for caching JCoDestination and Converter instances.
 */
public class CacheUtil {
	static interface CreateValue<V> {
		public V create();
	}

	public static class CreateValueException extends RuntimeException {
		private static final long serialVersionUID = 1L;

		public CreateValueException(Throwable cause) {
			super(cause);
		}

		public CreateValueException(String msg, Throwable cause) {
			super(msg, cause);
		}

		public CreateValueException(String msg) {
			super(msg);
		}
	}

	static class CacheEntry<V> {
		protected V value;
		
		public CacheEntry() {
			super();
		}
		
		public CacheEntry(V value) {
			super();
			this.value = value;
		}

		public V getValue() throws CreateValueException {
			return value;
		}
	}

	static class LazyLoadCacheEntry<V> extends CacheEntry<V> {
		private CreateValue<V> createValue;

		private boolean created;

		private CreateValueException createValueException;

		public LazyLoadCacheEntry(CreateValue<V> createValue) {
			super();
			this.createValue = createValue;
		}

		/**
		 * created is set even when create throws, so the factory never runs again for this entry;
		 * each later call rethrows the same stored exception.
		 */
		public synchronized V getValue() throws CreateValueException {
			if (!created) {
				try {
					this.value = createValue.create();
				} catch (Exception e) {
					createValueException = new CreateValueException(e);
				}

				created = true;
			}

			if (createValueException != null) {
				throw createValueException;
			}

			return this.value;
		}
	}

	static interface Cache<K extends Serializable, V> {
		public V get(K key);

		public void put(K key, V value);

		public V getOrPut(K key, CreateValue<V> createValue);

		public V remove(K key);
	}

	static class ConcurrentHashMapBasedCacheImpl<K extends Serializable, V>
			implements Cache<K, V>, Serializable {
		private static final long serialVersionUID = 1L;
		
		protected ConcurrentHashMap<K, CacheEntry<V>> cache = new ConcurrentHashMap<K, CacheEntry<V>>();

		public ConcurrentHashMapBasedCacheImpl() {
			super();
		}

		public V get(K key) {
			CacheEntry<V> element = cache.get(key);
			// Reading a lazy entry here triggers its creation, or rethrows its stored failure,
			// just as getOrPut would.
			return element == null ? null : element.getValue();
		}

		public void put(K key, V value) {
			cache.put(key, new CacheEntry<V>(value));
		}

		public V getOrPut(K key, CreateValue<V> createValue) {
			CacheEntry<V> element = cache.get(key);

			if (element == null) {
				CacheEntry<V> cacheElement = new LazyLoadCacheEntry<V>(
						createValue);
				// putIfAbsent returns the entry another thread stored first; null means ours was
				// stored, so racing callers end up sharing one entry.
				element = cache.putIfAbsent(key, cacheElement);

				if (element == null) {
					element = cacheElement;
				}
			}

			return element.getValue();
		}

		public V remove(K key) {
			CacheEntry<V> entry = cache.remove(key);
			// Removing a lazy entry that was never read still runs its factory inside getValue.
			return entry != null ? entry.getValue() : null;
		}
	}

	public static <K extends Serializable, V> Cache<K, V> getDefaultCacheImpl() {
		return new ConcurrentHashMapBasedCacheImpl<K, V>();
	}
}
