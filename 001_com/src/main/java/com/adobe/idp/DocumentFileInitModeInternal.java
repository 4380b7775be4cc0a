package com.adobe.idp;

/**
 * File init modes used only inside the document layer.
 */
enum DocumentFileInitModeInternal {
  ADOPT_FILE_FASTER
}
