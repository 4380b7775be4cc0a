/*
 * Permission values, one granting all, the others edit and print choices.
 */
package com.adobe.livecycle.encryption.client;

public enum PasswordEncryptionPermission
{
    PASSWORD_ALL_PERM, PASSWORD_EDIT_ADD, PASSWORD_EDIT_COPY, PASSWORD_EDIT_ASSEMBLE, PASSWORD_EDIT_EXTRACT, PASSWORD_EDIT_FORM_FILL, PASSWORD_EDIT_MODIFY, PASSWORD_PRINT_HIGH, PASSWORD_PRINT_LOW, PASSWORD_PRINT_NONE
}
