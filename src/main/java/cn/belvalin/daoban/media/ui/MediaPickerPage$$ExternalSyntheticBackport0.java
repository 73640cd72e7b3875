/*
 * Empty final class in the media UI package; it declares no members.
 */
package cn.belvalin.daoban.media.ui;

public final class MediaPickerPage$$ExternalSyntheticBackport0 {
}
