// Stands in for the RongCloud IM SDK, written for this project: a small working IM kept in memory on this device.
package io.rong.imkit.conversation.extension.component.emoticon;

/** A tab of the emoticon board; this kit shows none. */
public interface IEmoticonTab {
}
