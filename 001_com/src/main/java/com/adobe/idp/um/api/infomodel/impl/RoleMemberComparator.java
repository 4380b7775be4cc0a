/*
 * Orders Principal objects by common name, ascending or descending, using the direction taken from
 * a GenericSearchFilter.
 */
package com.adobe.idp.um.api.infomodel.impl;

import com.adobe.idp.um.api.infomodel.GenericSearchFilter;
import com.adobe.idp.um.api.infomodel.Principal;

import java.util.Comparator;

public class RoleMemberComparator
  implements Comparator
{
  String sortCriteria = null;

  boolean ascending = false;

  public int compare(Object o1, Object o2)
  {
    int result = 0;
    Principal p1 = (Principal)o1;
    Principal p2 = (Principal)o2;
    // factor is 1 when ascending and -1 when descending; it flips every null-handling result
    // below.
    int factor = this.ascending ? 1 : -1;

    String comparisonValueFirst = null;
    String comparisonValueSecond = null;

    // A null element counts as smaller, so it sorts first when ascending and last when descending.
    if (o1 == null) return factor * -1;
    if (o2 == null) return factor;

	comparisonValueFirst = p1.getCommonName();
    comparisonValueSecond = p2.getCommonName();

    // Two null common names tie. A single null name sorts after named principals when ascending
    // and before them when descending.
    if ((comparisonValueFirst == null) && (comparisonValueSecond == null))
    {
      return 0;
    }if (comparisonValueFirst == null)
    {
      return factor;
    }if (comparisonValueSecond == null)
    {
      return -factor;
    }result = comparisonValueFirst.compareTo(comparisonValueSecond);
    // String.compareTo is case-sensitive, so "Zed" comes before "adam". Negating reverses the
    // order for descending: "Ann" against "Bob" gives a negative value ascending and a positive
    // one descending.
    if (!this.ascending) result = -result;

    return result;
  }

  /**
   * Reads the sort field and direction once, when the comparator is built. The filter's sort field
   * must be a String or null, because it is cast.
   */
  public RoleMemberComparator(GenericSearchFilter gsf)
  {
    this.sortCriteria = ((String)gsf.getSortField());
    this.ascending = gsf.isSortAscending();
  }

  public String getSortCriteria() {
    return this.sortCriteria; }

  public void setSortCriteria(String sortCriteria) {
    this.sortCriteria = sortCriteria; } 
  public boolean isAscending() {
    return this.ascending; }

  public void setAscending(boolean ascending) {
    this.ascending = ascending;
  }
}
