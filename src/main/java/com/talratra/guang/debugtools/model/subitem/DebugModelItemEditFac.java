package com.talratra.guang.debugtools.model.subitem;

import android.content.Context;

import com.talratra.guang.debugtools.model.IDebugModelItemSetting;

import unnamed.DebugModelItemFactory;

/**
 * Makes debug items whose value can be edited.
 */
public class DebugModelItemEditFac {
    private static final DebugModelItemFactory<DebugModelItemEdit> FACTORY = new DebugModelItemFactory<DebugModelItemEdit>() {
        @Override
        public DebugModelItem<DebugModelItemEdit> buildItem(DebugModelItemEdit iDebugModelItemSetting) {
            return new DebugModelItem<>();
        }
    };

    public static DebugModelItem createItem(DebugModelItemEdit edit) {
        return FACTORY.createItem(edit);
    }

    /** An editable value: shown with its title; an edit is handed to {@link #onChangeValue}. */
    public abstract static class DebugModelItemEdit implements IDebugModelItemSetting {
        private final String title;
        private String value;

        protected DebugModelItemEdit(String value, String title) {
            this.value = value;
            this.title = title;
        }

        @Override
        public String getTitle() {
            return title;
        }

        public String getValue() {
            return value;
        }

        /** Takes a new value; returns whether it was accepted. */
        public boolean changeValue(Context context, String updatedValue) {
            if (onChangeValue(context, updatedValue)) {
                value = updatedValue;
                return true;
            }
            return false;
        }

        public abstract boolean onChangeValue(Context context, String updatedValue);

        /** An editable test setting (a url, id or number) with a hint of what to enter. */
        public abstract static class JumpTestISettingEdit extends DebugModelItemEdit {
            private final String hint;
            private final String example;

            public JumpTestISettingEdit(String value, String title, String hint, String example) {
                super(value, title);
                this.hint = hint;
                this.example = example;
            }

            public String getHint() {
                return hint;
            }

            public String getExample() {
                return example;
            }
        }
    }
}
