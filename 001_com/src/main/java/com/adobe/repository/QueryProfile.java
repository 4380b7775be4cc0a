package com.adobe.repository;

import java.util.BitSet;

/**
 * Class to control conditional inclusion of data from the database.
 */
public class QueryProfile {

	/**
	 * Bitset of inclusion/exclusion flags.
	 */
	private BitSet flags;

	/** This attribute defines the value used for flags that have not been set explicitly. */
	private boolean defaultProject;

	/** This defines the allocation increment */
	private final int BITS_IN_A_LONG = 64;

	/**
	 * Generates a profile based on the loadProfile. This results in getting
	 * only those parts specified in the load profile
	 */
	public QueryProfile(RepositoryLoadProfile loadProfile) {
		// Cloned so that projecting or excluding here leaves the load profile's own flags
		// untouched.
		flags = (BitSet) loadProfile.getFlags().clone();
		defaultProject = loadProfile.getDefaultProject();
	}

	/** Constructor that either projects or excludes every field by default */
	public QueryProfile(boolean defaultProject) {
		flags = new BitSet();

		if (defaultProject) {
			// This covers only the bits allocated so far. Later bits are filled by grow from
			// defaultProject.
			for (int i = 0; i < flags.size(); i++) {
				flags.set(i);
			}
		} else {
			flags.clear();
		}

		this.defaultProject = defaultProject;
	}

	/** Indicate that a particular field is excluded */
	public void exclude(int type) {
		// Types are 1-based, so type 1 is bit 0. A type of 0 or less gives a negative index, which
		// BitSet rejects.
		type--;
		grow(type);
		flags.set(type, false);
	}

	/** Check to see if a particular flag is reflected in this query profile */
	public boolean isProjected(int type) {
		// Even a read grows the set.
		type--;
		grow(type);
		return flags.get(type);
	}
	
	/** Indicate that a particular field is included */
	public void project(int type) {
		type--;
		grow(type);
		flags.set(type, true);
	}
	
	/** Method used to extend the bitset */
	private void grow(int size) {
		if (flags.size() <= size) {
			// Rounds up to the next multiple of 64 past the index: index 64 or 100 both give 128.
			// New bits take defaultProject, so types never set read as the default.
			int newSize = (size / BITS_IN_A_LONG + 1) * BITS_IN_A_LONG;
			flags.set(flags.size(), newSize, defaultProject);
			if (defaultProject) {
				flags.set(newSize, flags.size());
			}
		}
	}

	public BitSet getFlags() {
		return flags;
	}

	public boolean getDefaultProject() {
		return defaultProject;
	}

}
