/*
 * Holds the options a query run uses: paging by start offset and maximum size, whether to include
 * content or files, subtype and case-sensitive matching, a cut points string and a system search
 * flag. Fields start at fixed defaults: page size 10, offset 0, system search on, the other flags
 * off and cut points empty. clone, equals and hashCode each cover all eight fields, so a field
 * added later must be added to all three to keep copies and equality consistent.
 */
package com.adobe.livecycle.content.query;

import java.io.Serializable;
import java.util.Objects;

public class SearchParameters implements Serializable, Cloneable {
    
    private static final long serialVersionUID = 4555404270400062983L;
    
    private static final int DEFAULT_PAGE_SIZE = 10;
    
    private boolean includeContent = false;
    private boolean includeFile = false;
    private int startOffset = 0;
    private int maxSize = DEFAULT_PAGE_SIZE;
    private String cutPoints = "";
    private boolean searchSubtypes = false;
    private boolean performCaseSensitiveSearch = false;
    
    private boolean systemSearch = true;
    
    /**
     * Reassigns the same values as the field initialisers, so if a default changes, both places
     * must change together.
     */
    public SearchParameters() {
        includeContent = false;
        includeFile = false;
        startOffset = 0;
        maxSize = DEFAULT_PAGE_SIZE;
        cutPoints = "";
        searchSubtypes = false;
        performCaseSensitiveSearch = false;
        
        systemSearch = true;
    }
    
    /**
     * Returns a new instance on each call, so a caller can modify it without affecting other
     * callers.
     */
    public static SearchParameters getDeafultSearchParameters() {
        return new SearchParameters();
    }
    
    public void setIncludeContent(boolean includeContent) {
        this.includeContent = includeContent;
    }
    
    public boolean isIncludeContent() {
        return this.includeContent;
    }
    
    public void setStartOffset(int startOffset) {
        this.startOffset = startOffset;
    }
    
    public int getStartOffset() {
        return this.startOffset;
    }
    
    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }
    
    public int getMaxSize() {
        return this.maxSize;
    }
    
    public void setCutPoints(String cutPoints) {
        this.cutPoints = cutPoints;
    }
    
    public String getCutPoints() {
        return cutPoints;
    }
    
    public void setSearchSubtypes(boolean searchSubtypes) {
        this.searchSubtypes = searchSubtypes;
    }
    
    public boolean isSearchSubtypes() {
        return searchSubtypes;
    }
    
    public boolean isPerformCaseSensitiveSearch() {
        return performCaseSensitiveSearch;
    }
    
    public void setPerformCaseSensitiveSearch(boolean performCaseSensitiveSearch) {
        this.performCaseSensitiveSearch = performCaseSensitiveSearch;
    }
    
    public boolean isIncludeFile() {
        return includeFile;
    }
    
    public void setIncludeFile(boolean includeFile) {
        this.includeFile = includeFile;
    }
    
    /**
     * Builds a new instance through the setters rather than Object.clone, so it never throws
     * CloneNotSupportedException; cutPoints is shared, which is harmless because strings are
     * immutable.
     */
    @Override
    public Object clone() {
        SearchParameters searchParams = new SearchParameters();
        searchParams.setIncludeContent(this.includeContent);
        searchParams.setCutPoints(this.cutPoints);
        searchParams.setIncludeFile(this.includeFile);
        searchParams.setMaxSize(this.maxSize);
        searchParams.setPerformCaseSensitiveSearch(this.performCaseSensitiveSearch);
        searchParams.setSearchSubtypes(this.searchSubtypes);
        searchParams.setStartOffset(this.startOffset);
        searchParams.setSystemSearch(this.systemSearch);
        
        return searchParams;
    }
    
    /**
     * Compares all eight fields, using Objects.equals for cutPoints so that two null values count
     * as equal. Any argument that is not a SearchParameters, including null, gives false, because
     * instanceof is false for null.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof SearchParameters) {
            SearchParameters searchParams = (SearchParameters) obj;
            
            if (searchParams.includeContent != this.includeContent)
                return false;
            
            if (searchParams.maxSize != this.maxSize)
                return false;
            
            if (searchParams.startOffset != this.startOffset)
                return false;
            
            if (!Objects.equals(searchParams.getCutPoints(), this.cutPoints))
                return false;
            
            if (searchParams.includeFile != this.includeFile)
                return false;
            
            if (searchParams.performCaseSensitiveSearch != this.performCaseSensitiveSearch)
                return false;
            
            if (searchParams.searchSubtypes != this.searchSubtypes)
                return false;
            
            if (searchParams.systemSearch != this.systemSearch)
                return false;
            
            return true;
        }
        
        return false;
    }
    
    /**
     * Uses the same fields as equals, so equal objects get equal hashes. Boolean.hashCode gives
     * 1231 for true and 1237 for false, and Integer.hashCode is the value itself. Worked defaults:
     * 1237+10=1247, plus 1237+0 gives 2484, plus 1237 gives 3721, plus 1237 gives 4958, plus 1231
     * gives 6189, and the empty cutPoints adds 0, so the result is 6189. Java's % keeps the sign,
     * so a negative cutPoints hash can make the result negative.
     */
    @Override
    public int hashCode() {
        int Mod = 1000250011;
        
        int hashcode = ((Boolean.valueOf(this.includeContent).hashCode() % Mod) + (Integer.valueOf(this.maxSize)
                .hashCode() % Mod))
                % Mod;
        
        hashcode = (hashcode + (Boolean.valueOf(this.searchSubtypes).hashCode() % Mod) + (Integer.valueOf(
                this.startOffset).hashCode() % Mod))
                % Mod;
        
        hashcode = (hashcode + Boolean.valueOf(this.performCaseSensitiveSearch).hashCode()) % Mod;
        hashcode = (hashcode + Boolean.valueOf(this.includeFile).hashCode()) % Mod;
        
        hashcode = (hashcode + Boolean.valueOf(this.systemSearch).hashCode()) % Mod;
        
        // A null cutPoints adds nothing, which matches equals, where two null values are equal.
        if (this.cutPoints != null)
            hashcode = (hashcode + this.cutPoints.hashCode()) % Mod;
        
        return (hashcode % Mod);
    }
    
    public void setSystemSearch(boolean systemSearch) {
        this.systemSearch = systemSearch;
    }
    
    public boolean isSystemSearch() {
        return systemSearch;
    }
    
}
