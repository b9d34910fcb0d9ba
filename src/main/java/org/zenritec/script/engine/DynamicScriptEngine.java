package org.zenritec.script.engine;

import java.util.Map;

/**
 * Scripts are compiled once under an id, then executed by that id.
 */
public interface DynamicScriptEngine {

    /**
     * The Aviator engine in this module ignores these contents.
     */
    void init(String... contents) throws Exception;

    /**
     * 编译
     *  @param id   脚本ID
     * @param code 脚本内容
     * @return 是否编译成功
     */
    boolean compile(String id, String code) throws Exception;

    /**
     * Returns the compiled entry for the id. AviatorEngine returns null when the id was never
     * compiled or was removed.
     */
    ScriptContext getContext(String id);

    /**
     * 脚本是否存在
     *
     * @param id 脚本id
     * @return 存在则true
     */
    boolean compiled(String id);

    /**
     * 删除脚本
     *
     * @param id 脚本ID
     * @return 是否删除成功
     */
    boolean remove(String id);

    /**
     * 执行脚本
     *
     * @param id     脚本ID
     * @param params 参数
     * @return 执行结果,必须可以被序列化,以支持远程传输等能力
     */
    ExecuteResult execute(String id, Map<String, Object> params);

    /**
     * 执行脚本
     *
     * @param id 脚本ID
     * @return 执行结果,必须可以被序列化,以支持远程传输等能力
     */
    ExecuteResult execute(String id);

    /**
     * 添加监听器
     *
     * @param listener 监听器
     */
    void addListener(ScriptListener listener);

    /**
     * In AviatorEngine these values are applied after the caller's params, so they win on a key
     * clash.
     */
    void addGlobalVariable(Map<String, Object> variable);

    /**
     * 获取脚本引擎的名称
     * @return 脚本引擎的名称
     */
    String getScriptEngineName();
}
