package com.lb.ykzyonline.biz;

/** Fixed settings of the app. */
public class Config {
    /**
     * Every province with its full exam score and its subject-choice mode (selectsub): 1 = three
     * electives chosen freely, 2 = physics or history plus two, 3 = arts or science streams.
     */
    public static final String PROVINCE_SELECT_SUB = "[{\"province\":\"北京\",\"score\":750,\"selectsub\":1},{\"province\":\"天津\",\"score\":750,\"selectsub\":1},{\"province\":\"上海\",\"score\":660,\"selectsub\":1},{\"province\":\"浙江\",\"score\":750,\"selectsub\":1},{\"province\":\"山东\",\"score\":750,\"selectsub\":1},{\"province\":\"海南\",\"score\":900,\"selectsub\":1},{\"province\":\"河北\",\"score\":750,\"selectsub\":2},{\"province\":\"辽宁\",\"score\":750,\"selectsub\":2},{\"province\":\"江苏\",\"score\":750,\"selectsub\":2},{\"province\":\"福建\",\"score\":750,\"selectsub\":2},{\"province\":\"湖北\",\"score\":750,\"selectsub\":2},{\"province\":\"湖南\",\"score\":750,\"selectsub\":2},{\"province\":\"广东\",\"score\":750,\"selectsub\":2},{\"province\":\"重庆\",\"score\":750,\"selectsub\":2},{\"province\":\"黑龙江\",\"score\":750,\"selectsub\":2},{\"province\":\"吉林\",\"score\":750,\"selectsub\":2},{\"province\":\"安徽\",\"score\":750,\"selectsub\":2},{\"province\":\"江西\",\"score\":750,\"selectsub\":2},{\"province\":\"广西\",\"score\":750,\"selectsub\":2},{\"province\":\"贵州\",\"score\":750,\"selectsub\":2},{\"province\":\"甘肃\",\"score\":750,\"selectsub\":2},{\"province\":\"山西\",\"score\":750,\"selectsub\":2},{\"province\":\"河南\",\"score\":750,\"selectsub\":2},{\"province\":\"陕西\",\"score\":750,\"selectsub\":2},{\"province\":\"内蒙古\",\"score\":750,\"selectsub\":2},{\"province\":\"四川\",\"score\":750,\"selectsub\":2},{\"province\":\"云南\",\"score\":750,\"selectsub\":2},{\"province\":\"宁夏\",\"score\":750,\"selectsub\":2},{\"province\":\"青海\",\"score\":750,\"selectsub\":2},{\"province\":\"新疆\",\"score\":750,\"selectsub\":3},{\"province\":\"西藏\",\"score\":750,\"selectsub\":3}]";
}
