package com.chat.base.emoji;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** 内置表情，按 "类型_序号" 编号：0_ 笑脸，1_ 手势与符号。 */
public class EmojiManager {
    private static final String[] GROUPS = {
            "😀 😁 😂 🤣 😃 😄 😅 😆 😉 😊 😋 😎 😍 😘 🙂 🤗 🤩 🤔 😐 🙄 😏 😥 😮 😴 😛 😜 😒 😔 🙃 😲 😭 😱 😡 😷 😇 🥳",
            "👍 👎 👌 ✌️ 🤝 🙏 👏 💪 ❤️ 💔 🎉 🔥 🌹 🍻 ☕ 🎁"};
    private static final EmojiManager instance = new EmojiManager();
    private final Map<String, String> emojis = new LinkedHashMap<>();

    private EmojiManager() {
        for (int type = 0; type < GROUPS.length; type++) {
            String[] list = GROUPS[type].split(" ");
            for (int i = 0; i < list.length; i++) emojis.put(type + "_" + i, list[i]);
        }
    }

    public static EmojiManager getInstance() {
        return instance;
    }

    /** 编号以 type 开头的表情（"" 为全部），按编号顺序。 */
    public List<String> getEmojiWithType(String type) {
        List<String> list = new ArrayList<>();
        for (Map.Entry<String, String> entry : emojis.entrySet()) {
            if (entry.getKey().startsWith(type)) list.add(entry.getValue());
        }
        return list;
    }
}
