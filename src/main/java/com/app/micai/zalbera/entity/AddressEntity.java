/*
 * Models a response with code, msg and a three-level tree of labeled nodes. Top-level DataDTO
 * entries hold ChildrenDTO entries, which hold leaf ChildrenDTO1 entries. No class here has a
 * constructor or setter, so nothing here assigns a field.
 */
package com.app.micai.zalbera.entity;

import java.util.List;

public class AddressEntity {

    private int code;
    private String msg;
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {

        private String label;
        /**
         * Null until something assigns it, so walking the tree needs a check at each level.
         */
        private List<ChildrenDTO> children;

        public String getLabel() {
            return label;
        }

        public List<ChildrenDTO> getChildren() {
            return children;
        }

        public static class ChildrenDTO {

            private String label;
            private List<ChildrenDTO1> children;

            public String getLabel() {
                return label;
            }

            public List<ChildrenDTO1> getChildren() {
                return children;
            }

            /**
             * Leaf level with only a label and no children list.
             */
            public static class ChildrenDTO1 {

                private String label;

                public String getLabel() {
                    return label;
                }
            }
        }
    }
}
