// Stand-in for DanmakuFlameMaster (master.flame.danmaku.danmaku.model.IDanmakus): a set of danmaku items.
package master.flame.danmaku.danmaku.model;

public interface IDanmakus {
}
