/*
 * An edit text that shows emoticon-coded text as rendered emoticons and deletes the emoticon
 * before the cursor as one unit. setPicText passes text through EmoticonHelper.buildEmoticonText,
 * and deleteLastEmoji removes either a whole token matching EmoticonHelper.emoticonPattern or one
 * character.
 */
package com.app.micai.zalbera.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import app.util.EmoticonHelper;

public class BiaoQinEditView extends AppCompatEditText {



    public BiaoQinEditView(Context context) {
        super(context);
    }

    public BiaoQinEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BiaoQinEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * 设置带表情的文本
     * @param text 含有表情图片文本
     */
    public void setPicText(CharSequence text) {
        try {
            setText(EmoticonHelper.buildEmoticonText(getContext(), text));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void deleteLastEmoji(){
        int cursor =getSelectionStart();
        // A cursor at 0, or -1 when there is no selection, leaves nothing to the left to delete.
        if(cursor<=0)
            return;

        String editContent =getText().toString();
        if(TextUtils.isEmpty(editContent)){
            return;
        }

        //以cursor为结束
        String subString=editContent.substring(0, cursor) ;

        //从cursor开始向左找，找到第一个Emoji表情的开头index
        String emjio =EmoticonHelper.emoticonPrefix;
        // Only the text left of the cursor is searched, so a token after the cursor is never
        // touched.
        int emjioIndex = subString.lastIndexOf(emjio);

        if(emjioIndex!=-1){
            //最后一个字符前面有Emoji表情，判断是否为emoji表情
            String lastEmjio =subString.subSequence(emjioIndex, cursor).toString().toString();
            // The whole span from prefix to cursor must match the pattern; a prefix followed by
            // ordinary text falls through to single-character removal.
            if(lastEmjio.matches(EmoticonHelper.emoticonPattern)){
                //删除emoji图片
                getEditableText().delete(emjioIndex, cursor);
                return;
            }
        }

        //直接删除最后一个字符
        getEditableText().delete(subString.length() - 1, cursor);
    }


}
